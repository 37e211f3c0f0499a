/*
 * Registration window: the cadastrar button copies the name and password fields into a Usuario,
 * inserts it through UsuarioDAO and confirms with a dialog, while fazer login swaps this window
 * for LoginGUI.
 */
package gui;

import dao.UsuarioDAO;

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

public class CadatroGUI extends JFrame {
	/**
	 * Alias of this, used by the setup code and by the listeners to dispose the window.
	 */
	private JFrame frame = this;
	private JTextField txtLogin;
	private JPasswordField txtSenha;

	/**
	 * Create the application.
	 */
	public CadatroGUI() {
		frame.setBounds(100, 100, 523, 439);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Absolute positioning: each component is placed only by its own setBounds call.
		frame.getContentPane().setLayout(null);
		frame.setVisible(true);

		JLabel lblname = new JLabel("Nome");
		lblname.setFont(new Font("Tahoma", Font.PLAIN, 18));
		lblname.setBounds(109, 85, 46, 14);
		frame.getContentPane().add(lblname);

		txtLogin = new JTextField();
		txtLogin.setBounds(174, 85, 161, 20);
		frame.getContentPane().add(txtLogin);
		txtLogin.setColumns(10);

		JLabel lblpass = new JLabel("Senha");
		lblpass.setFont(new Font("Tahoma", Font.PLAIN, 18));
		lblpass.setBounds(110, 132, 54, 14);
		frame.getContentPane().add(lblpass);

		txtSenha = new JPasswordField();
		txtSenha.setBounds(174, 132, 161, 20);
		txtSenha.setText("");
		frame.getContentPane().add(txtSenha);

		JLabel lblNewLabel = new JLabel("Cadastrar");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 25));
		lblNewLabel.setBounds(175, 11, 123, 34);
		frame.getContentPane().add(lblNewLabel);

		JButton btnNewButton_1 = new JButton("cadastrar");
		btnNewButton_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Usuario usuario = new Usuario();
				usuario.setNome(txtLogin.getText());
				usuario.setSenha(txtSenha.getText());

				// try-with-resources closes the DAO's connection after the insert; a
				// RuntimeException from adiciona or from opening the connection leaves the
				// listener here, so the success dialog is not shown.
				try (UsuarioDAO dao = new UsuarioDAO()) {
					dao.adiciona(usuario);
				}
				JOptionPane.showMessageDialog(null, "Usuário " + txtLogin.getText() + " inserido com sucesso!");
			}
		});
		btnNewButton_1.setBounds(199, 229, 99, 23);
		frame.getContentPane().add(btnNewButton_1);

		JButton btnNewButton_2 = new JButton("fazer login");
		btnNewButton_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LoginGUI login = new LoginGUI();
				login.setVisible(true);
				// dispose releases this window without firing EXIT_ON_CLOSE, which acts only when
				// the user closes the window, so the program carries on with the login window.
				frame.dispose();
			}
		});

		btnNewButton_2.setBounds(398, 366, 99, 20);
		frame.getContentPane().add(btnNewButton_2);

		JLabel lblNewLabel_1 = new JLabel("Já possui cadastro?");
		lblNewLabel_1.setBounds(270, 369, 116, 14);
		frame.getContentPane().add(lblNewLabel_1);
	}

}
