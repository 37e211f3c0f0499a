/*
 * Opens a new MySQL JDBC connection on every call, built from fixed host, port, database and login
 * fields.
 */
package factory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectionFactory {
	private String user = "root";
	
	private String senha = "<DB_PASSWORD>";
	private String host = "localhost";
	private String porta = "3306";
	private String bd = "jogadores";
	

	public Connection getConnection() {

		try {
			return DriverManager.getConnection("jdbc:mysql://" + host + ":" + porta +"/"+ bd,user,senha);
		} catch (SQLException excecao) {
			// Rethrows as unchecked with the SQLException as cause, so callers need no checked
			// handling.
			throw new RuntimeException(excecao);
		}
	}

}
