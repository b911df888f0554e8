package rennolia.gui;

import java.awt.FlowLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Asks the local player for the pawn colour, "vermelho" or "verde". It closes only through a
 * choice, so a colour is always picked.
 */
public class JanelaPeao extends JDialog {

    private String peaoClicado;

    public JanelaPeao(InterfacePrincipal interfacePrincipal) {
        super(interfacePrincipal, "Peão", true);
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        setLayout(new FlowLayout());
        add(new JLabel("Escolha a cor do seu peão:"));
        for (String peao : new String[]{"vermelho", "verde"}) {
            JButton botao = new JButton("Peão " + peao);
            botao.addActionListener(e -> {
                peaoClicado = peao;
                setVisible(false);
            });
            add(botao);
        }
        pack();
        setLocationRelativeTo(interfacePrincipal);
    }

    public String getPeaoClicado() {
        return peaoClicado;
    }
}
