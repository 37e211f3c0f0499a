/*
 * Shows a fixed-layout window with four phase buttons, each with a label placed beside it, and a
 * button that ends the program.
 */
package game;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class FaseSelector extends JFrame {
	/**
	 * Alias of this, so the setup code calls the frame's own methods through it.
	 */
	private JFrame frame3 = this;

	/**
	 * Create the application.
	 */
	public FaseSelector() {
		frame3.setBounds(100, 100, 523, 439);
		frame3.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With no layout manager, each component appears only where its setBounds call puts it.
		frame3.getContentPane().setLayout(null);
		frame3.setVisible(true);

		JLabel lblNewLabel = new JLabel("Selecione a fase");
		lblNewLabel.setFont(new Font("Tahoma", Font.BOLD, 25));
		lblNewLabel.setBounds(145, 11, 203, 43);
		frame3.getContentPane().add(lblNewLabel);

		JButton btnNewButton_2 = new JButton("sair");
		btnNewButton_2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the whole JVM, not just this window, just as closing the window does under
				// EXIT_ON_CLOSE.
				System.exit(0);
			}
		});
		btnNewButton_2.setBounds(420, 369, 77, 20);
		frame3.getContentPane().add(btnNewButton_2);

		JButton btnNewButton = new JButton("Fase 1");
		btnNewButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		btnNewButton.setBounds(47, 80, 89, 23);
		frame3.getContentPane().add(btnNewButton);

		JButton btnNewButton_1 = new JButton("Fase 2");
		btnNewButton_1.setBounds(47, 138, 89, 23);
		frame3.getContentPane().add(btnNewButton_1);

		JButton btnNewButton_3 = new JButton("Fase 3");
		btnNewButton_3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		btnNewButton_3.setBounds(47, 200, 89, 23);
		frame3.getContentPane().add(btnNewButton_3);

		JButton btnNewButton_4 = new JButton("Fase 4");
		btnNewButton_4.setBounds(47, 265, 89, 23);
		frame3.getContentPane().add(btnNewButton_4);

		// Labels are matched to buttons by height, not by the order of this code: this one at y
		// 142 sits beside Fase 2 at y 138, and the label at y 84 sits beside Fase 1 at y 80.
		JLabel lblNewLabel_1 = new JLabel("Diagrama de caso de uso");
		lblNewLabel_1.setBounds(145, 142, 162, 14);
		frame3.getContentPane().add(lblNewLabel_1);

		JLabel lblNewLabel_2 = new JLabel("Diagrama de classe");
		lblNewLabel_2.setBounds(145, 269, 115, 14);
		frame3.getContentPane().add(lblNewLabel_2);

		JLabel lblNewLabel_3 = new JLabel("Diagrama de atividade");
		lblNewLabel_3.setBounds(145, 204, 162, 14);
		frame3.getContentPane().add(lblNewLabel_3);

		JLabel lblNewLabel_4 = new JLabel("Diagrama de interação");
		lblNewLabel_4.setBounds(145, 84, 173, 14);
		frame3.getContentPane().add(lblNewLabel_4);
	}

}
