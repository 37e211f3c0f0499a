package dao;

import factory.ConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import modelo.Usuario;

public class UsuarioDAO {
	private Connection connection;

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
			stmt.setString(2, usuario.getSenha());

			// executa
			stmt.execute();
			stmt.close();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}

	}
	
	public boolean existe(Usuario usuario) throws Exception{
		String sql = "SELECT * FROM usuarios WHERE nomeUsuario = ? AND senhaUsuario = ?";
		PreparedStatement ps = connection.prepareStatement(sql);
		ps.setString(1, usuario.getNome());
		ps.setString(2, usuario.getSenha());

		try (ResultSet rs = ps.executeQuery()) {
		    return rs.next();
		}
	
	}
}
