/*
 * Entry point and login window: main builds the window on the event thread, and the login button
 * checks the typed name and password through UsuarioDAO.existe. A match shows a welcome dialog,
 * opens FaseSelector and disposes this window. A mismatch shows a rejection dialog. Any exception,
 * including a failed connection, shows a generic error and prints its stack trace. The fazer
 * cadastro button swaps this window for CadatroGUI.
 */
package gui;

import dao.UsuarioDAO;

import game.FaseSelector;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import modelo.Usuario;

public class LoginGUI extends JFrame {
	private JFrame frame2 = this;
	private JTextField txtLogin;
	private JPasswordField txtSenha;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components are created on the event dispatch thread; the constructor makes the
		// window visible itself.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				new LoginGUI();
			}
		});
	}

	/**
	 * Create the application.
	 */
	public LoginGUI() {
		frame2.setBounds(100, 100, 523, 439);
		frame2.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame2.getContentPane().setLayout(null);
		frame2.setVisible(true);

		JLabel lblname = new JLabel("Nome");
		lblname.setFont(new Font("Tahoma", Font.PLAIN, 18));
		lblname.setBounds(109, 85, 46, 14);
		frame2.getContentPane().add(lblname);

		txtLogin = new JTextField();
		txtLogin.setBounds(174, 85, 161, 20);
		frame2.getContentPane().add(txtLogin);
		txtLogin.setColumns(10);

		JLabel lblpass = new JLabel("Senha");
		lblpass.setFont(new Font("Tahoma", Font.PLAIN, 18));
		lblpass.setBounds(110, 132, 54, 14);
		frame2.getContentPane().add(lblpass);

		txtSenha = new JPasswordField();
		txtSenha.setBounds(174, 132, 161, 20);
		txtSenha.setText("");
		frame2.getContentPane().add(txtSenha);

		JLabel lblNewLabel = new JLabel("Login");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 25));
		lblNewLabel.setBounds(229, 11, 69, 43);
		frame2.getContentPane().add(lblNewLabel);

		JButton btnNewButton_1 = new JButton("login");
		btnNewButton_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String login = txtLogin.getText();
				// getPassword returns a char array, which is turned into a String for Usuario.
				String senha = new String(txtSenha.getPassword());

				// The DAO's connection is opened for this one check and closed when the block
				// ends, whichever branch runs.
				try (UsuarioDAO dao = new UsuarioDAO()) {
					Usuario usuario = new Usuario(login, senha);

					if (dao.existe(usuario)) {
						JOptionPane.showMessageDialog(null, "Bem vindo, " + usuario.getNome() + "!");
						FaseSelector fase = new FaseSelector();
						fase.setVisible(true);

						// Disposing rather than closing keeps EXIT_ON_CLOSE from ending the
						// program while FaseSelector is open.
						frame2.dispose();
					} else {
						JOptionPane.showMessageDialog(null, "Usuário inválido");

					}

				} catch (Exception e1) {
					JOptionPane.showMessageDialog(null, "Impossivel realizar login. Tente novamente mais tarde");
					e1.printStackTrace();
				}
			}
		});
		btnNewButton_1.setBounds(199, 206, 99, 23);
		frame2.getContentPane().add(btnNewButton_1);

		JButton btnNewButton_2 = new JButton("fazer cadastro");
		btnNewButton_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				CadatroGUI cadastro = new CadatroGUI();
				cadastro.setVisible(true);
				frame2.dispose();

			}
		});
		btnNewButton_2.setBounds(358, 366, 125, 20);
		frame2.getContentPane().add(btnNewButton_2);

		JLabel lblNewLabel_1 = new JLabel("não possui cadastro?");
		lblNewLabel_1.setBounds(212, 369, 136, 14);
		frame2.getContentPane().add(lblNewLabel_1);
	}
}
