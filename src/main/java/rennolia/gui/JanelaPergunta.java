package rennolia.gui;

import rennolia.dados.DadosPergunta;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Shows a question with its theme and four alternatives, a) to d), and a button to skip it.
 */
public class JanelaPergunta extends JDialog {

    private char alternativa = '\0';

    public JanelaPergunta(DadosPergunta dados, InterfacePrincipal interfacePrincipal) {
        super(interfacePrincipal, "Pergunta", true);
        setLayout(new GridLayout(0, 1));
        add(new JLabel("Tema: " + dados.getTema()));
        add(new JLabel(dados.getPergunta()));
        String[] alternativas = dados.getAlternativas();
        for (int i = 0; i < alternativas.length; i++) {
            char letra = (char) ('a' + i);
            add(botao(letra + ") " + alternativas[i], letra));
        }
        add(botao("Pular pergunta", '\0'));
        pack();
        setLocationRelativeTo(interfacePrincipal);
    }

    private JButton botao(String texto, char letra) {
        JButton botao = new JButton(texto);
        botao.addActionListener(e -> {
            alternativa = letra;
            setVisible(false);
        });
        return botao;
    }

    /**
     * 'a' to 'd' for the alternative chosen; '\0' when the player skipped or closed the window.
     */
    public char getAlternativa() {
        return alternativa;
    }
}
