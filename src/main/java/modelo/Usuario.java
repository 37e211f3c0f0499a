/*
 * Mutable holder pairing a user name with a password, with an empty constructor and getters and
 * setters for both fields.
 */
package modelo;

public class Usuario {
	private String nome;
	private String senha;

	public Usuario() {
	}

	public Usuario(String nome, String senha) {
		this.nome = nome;
		this.senha = senha;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getSenha() {
		return senha;
	}

	public void setSenha(String senha) {
		this.senha = senha;
	}
}
