/*
 * Drives the Swing login, registration and phase-selection windows end to end, starting them
 * through LoginGUI.main and pressing their buttons as a user would. Every lookup runs on the Swing
 * event thread through espera, which polls every 100 ms until a non-null result appears. clica
 * posts clicks asynchronously so modal dialogs don't block the test thread, and mensagem reads and
 * closes those dialogs. Tests also check the database through UsuarioDAO and a ConnectionFactory
 * connection. After each test every window is disposed so the next test starts with none showing.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import dao.UsuarioDAO;

import factory.ConnectionFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import modelo.Usuario;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class JanelasTest {

	@AfterEach
	void fechaJanelas() throws Exception {
		// Disposing on the event thread and waiting for it keeps windows left by one test from
		// being found by janela or mensagem in the next.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	void iniciaNoLoginEAlternaComCadastro() throws Exception {
		LoginGUI.main(new String[0]);
		clica(janela("Login"), "fazer cadastro");
		clica(janela("Cadastrar"), "fazer login");
		janela("Login");
	}

	@Test
	void cadastraJogador() throws Exception {
		// The nanoTime suffix gives each run a fresh name, so registration doesn't collide with
		// users left in the database by earlier runs.
		String nome = "jogador" + System.nanoTime();
		LoginGUI.main(new String[0]);
		clica(janela("Login"), "fazer cadastro");
		JFrame cadastro = janela("Cadastrar");
		preenche(cadastro, nome, "senha1");
		clica(cadastro, "cadastrar");
		assertEquals("Usuário " + nome + " inserido com sucesso!", mensagem());
		assertTrue(new UsuarioDAO().existe(new Usuario(nome, "senha1")));
		// Reads the stored password column directly for the new name; rs.next() relies on the row
		// that existe has just confirmed.
		try (Connection c = new ConnectionFactory().getConnection();
				PreparedStatement ps = c.prepareStatement("SELECT senhaUsuario FROM usuarios WHERE nomeUsuario = ?")) {
			ps.setString(1, nome);
			ResultSet rs = ps.executeQuery();
			rs.next();
			assertNotEquals("senha1", rs.getString(1), "senha guardada em texto puro");
		}
	}

	@Test
	void entraNaSelecaoDeFaseSoComASenhaCerta() throws Exception {
		String nome = "jogador" + System.nanoTime();
		new UsuarioDAO().adiciona(new Usuario(nome, "senha1"));
		LoginGUI.main(new String[0]);
		JFrame login = janela("Login");
		// A wrong password must first bring the rejection message, then the same window is
		// refilled with the right one.
		preenche(login, nome, "senha2");
		clica(login, "login");
		assertEquals("Usuário inválido", mensagem());
		preenche(login, nome, "senha1");
		clica(login, "login");
		assertEquals("Bem vindo, " + nome + "!", mensagem());
		JFrame fases = janela("Selecione a fase");
		for (String botao : new String[] { "Fase 1", "Fase 2", "Fase 3", "Fase 4", "sair" }) {
			// Each button gets its own wait, so a missing one fails with that button's text in the
			// message.
			espera(() -> acha(fases, AbstractButton.class, b -> b.getText().equals(botao)), botao);
		}
	}

	/** A janela visível que tem um rótulo com o título. */
	private static JFrame janela(String titulo) throws Exception {
		return espera(() -> {
			for (Frame f : Frame.getFrames()) {
				// A frame qualifies only if it is showing and some nested JLabel has exactly the
				// title text; the first such frame is cast to JFrame.
				if (f.isShowing() && acha(f, JLabel.class, l -> titulo.equals(l.getText())) != null) {
					return (JFrame) f;
				}
			}
			return null;
		}, "janela " + titulo);
	}

	/** Clica o botão sem esperar: a ação pode abrir um diálogo modal. */
	private static void clica(Container janela, String texto) throws Exception {
		AbstractButton botao = espera(() -> acha(janela, AbstractButton.class, b -> texto.equals(b.getText())), texto);
		SwingUtilities.invokeLater(botao::doClick);
	}

	private static void preenche(Container janela, String nome, String senha) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			// JPasswordField extends JTextField, so it is excluded here to reach the plain name
			// field.
			acha(janela, JTextField.class, c -> !(c instanceof JPasswordField)).setText(nome);
			acha(janela, JPasswordField.class, c -> true).setText(senha);
		});
	}

	/** Lê o texto da mensagem aberta e a fecha. */
	private static String mensagem() throws Exception {
		return espera(() -> {
			for (Window w : Window.getWindows()) {
				// Only showing dialogs that contain a JOptionPane qualify; other windows yield
				// null and are skipped.
				JOptionPane painel = w instanceof JDialog && w.isShowing() ? acha(w, JOptionPane.class, p -> true) : null;
				if (painel != null) {
					w.dispose();
					// getMessage returns Object, so String.valueOf turns it into text for the
					// assertions.
					return String.valueOf(painel.getMessage());
				}
			}
			return null;
		}, "mensagem");
	}

	/**
	 * Depth-first search: each child is tested before its own children, so the first match in
	 * component order wins; null when nothing matches.
	 */
	private static <T> T acha(Container c, Class<T> tipo, Predicate<T> filtro) {
		for (Component filho : c.getComponents()) {
			if (tipo.isInstance(filho) && filtro.test(tipo.cast(filho))) {
				return tipo.cast(filho);
			}
			if (filho instanceof Container) {
				T achado = acha((Container) filho, tipo, filtro);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	/** Procura na thread do Swing até achar, por até 20 segundos. */
	private static <T> T espera(Callable<T> buscaNoSwing, String oQue) throws Exception {
		// 200 rounds with 100 ms sleeps give the roughly 20 seconds; a new FutureTask is built
		// each round because a FutureTask runs only once.
		for (int i = 0; i < 200; i++) {
			FutureTask<T> busca = new FutureTask<>(buscaNoSwing);
			SwingUtilities.invokeAndWait(busca);
			// invokeAndWait has already run the task, so get returns at once, rethrowing any
			// exception the search threw.
			if (busca.get() != null) {
				return busca.get();
			}
			Thread.sleep(100);
		}
		// fail throws, so the return below only satisfies the method's return type.
		fail(oQue + " não apareceu");
		return null;
	}
}
