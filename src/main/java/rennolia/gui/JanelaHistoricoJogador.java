/*
 * Opens a modal dialog over the main window that lists the player's history counters, one per row
 * in a single column. The values are read once, when the dialog is built, so they don't change
 * while it is open; Fechar disposes it.
 */
package rennolia.gui;

import rennolia.dados.HistoricoJogador;

import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Lists the local player's counters.
 */
public class JanelaHistoricoJogador extends JDialog {

    public JanelaHistoricoJogador(HistoricoJogador historico, InterfacePrincipal interfacePrincipal) {
        super(interfacePrincipal, "Histórico do jogador", true);
        // Zero rows lets GridLayout add as many rows as there are components, here eight.
        setLayout(new GridLayout(0, 1));
        add(new JLabel("Nome: " + historico.getNome()));
        add(new JLabel("Peão: " + historico.getPeao()));
        add(new JLabel("Perguntas respondidas: " + historico.getQuantPerguntas()));
        add(new JLabel("Acertos: " + historico.getQuantAcertos()));
        add(new JLabel("Erros: " + historico.getQuantErros()));
        add(new JLabel("Pulos realizados: " + historico.getQuantPulosRealizados()));
        add(new JLabel("Pulos restantes: " + historico.getQuantPulosRestantes()));
        JButton fechar = new JButton("Fechar");
        fechar.addActionListener(e -> dispose());
        add(fechar);
        pack();
        setLocationRelativeTo(interfacePrincipal);
    }
}
