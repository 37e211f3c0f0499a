/*
 * Stores and checks users in the usuarios table over one JDBC connection that is opened when the
 * object is built and released by close, so it fits try-with-resources. Passwords go through
 * resumo before they reach SQL. adiciona stores a fresh salted PBKDF2 value. existe first fetches
 * the stored value through senhaGuardada to reuse its salt, then asks for a row whose name and
 * digest both match.
 */
package dao;

import factory.ConnectionFactory;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HexFormat;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import modelo.Usuario;

public class UsuarioDAO implements AutoCloseable {
	private Connection connection;

	/**
	 * Each instance owns its own connection; a connection failure surfaces here as the
	 * RuntimeException from ConnectionFactory.
	 */
	public UsuarioDAO() {
		this.connection = new ConnectionFactory().getConnection();
	}

	public void adiciona(Usuario usuario) {
		String sql = "INSERT INTO usuarios (nomeUsuario,senhaUsuario) VALUES(?,?)";

		try {
			// prepared statement para inserção
			PreparedStatement stmt = connection.prepareStatement(sql);

			// seta os valores
			stmt.setString(1, usuario.getNome());
			// A null stored value makes resumo draw a new random salt for this user.
			stmt.setString(2, resumo(usuario.getSenha(), null));

			// executa
			stmt.execute();
			stmt.close();
		} catch (SQLException | GeneralSecurityException e) {
			throw new RuntimeException(e);
		}

	}
	
	public boolean existe(Usuario usuario) throws Exception{
		String sql = "SELECT * FROM usuarios WHERE nomeUsuario = ? AND senhaUsuario = ?";
		PreparedStatement ps = connection.prepareStatement(sql);
		ps.setString(1, usuario.getNome());
		// If no row has this name, senhaGuardada gives null and a random salt is used; the name
		// filter then finds no row, so the result is false.
		ps.setString(2, resumo(usuario.getSenha(), senhaGuardada(usuario.getNome())));

		try (ps; ResultSet rs = ps.executeQuery()) {
		    return rs.next();
		}
	
	}

	private String senhaGuardada(String nome) throws SQLException {
		try (PreparedStatement ps = connection.prepareStatement("SELECT senhaUsuario FROM usuarios WHERE nomeUsuario = ?")) {
			ps.setString(1, nome);
			try (ResultSet rs = ps.executeQuery()) {
				// If several rows share the name, the salt comes from whichever row the database
				// returns first.
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/** A senha vira sal + PBKDF2, em hexadecimal; o sal é o da senha guardada ou, sem ela, um novo. */
	private static String resumo(String senha, String guardada) throws GeneralSecurityException {
		byte[] sal = new byte[16];
		if (guardada == null) {
			new SecureRandom().nextBytes(sal);
		} else {
			// The stored value must start with 32 hex digits, which decode to the 16-byte salt.
			sal = HexFormat.of().parseHex(guardada, 0, 32);
		}
		PBEKeySpec spec = new PBEKeySpec(senha.toCharArray(), sal, 600000, 256);
		byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
		// The result is 32 hex digits of salt followed by 64 of the 256-bit hash, 96 characters in
		// all.
		return HexFormat.of().formatHex(sal) + HexFormat.of().formatHex(hash);
	}

	@Override
	public void close() {
		try {
			connection.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
