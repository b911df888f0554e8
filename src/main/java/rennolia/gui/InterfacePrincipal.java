/*
 * Builds the game's main window: a row of buttons that each forward a click to AtorJogador, above
 * a panel that paints the board on every repaint. mostrarTabuleiro stores the theme names and pawn
 * colours, and atualizarInterface stores the two positions; each one triggers a repaint. Until
 * mostrarTabuleiro has run, the board stays blank. Both positions start at 0, the start square.
 */
package rennolia.gui;

import rennolia.dados.AtorJogador;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Main window: the four controls and the board of 17 squares, 0 the start, 1 to 15 one theme each
 * and 16 the finish, with the local pawn and the opponent's.
 */
public class InterfacePrincipal extends JFrame {

    /**
     * Squares fill rows of six, left to right: square 7 is column 1 of row 1 and square 16 is
     * column 4 of row 2, so the 17 squares need three rows.
     */
    private static final int COLUNAS = 6;
    private static final int LARGURA = 135;
    private static final int ALTURA = 70;

    private String[] nomesTemas;
    private String peao1;
    private String peao2;
    private int posicao1;
    private int posicao2;
    private final JPanel tabuleiro = new JPanel() {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            desenharTabuleiro(g);
        }
    };

    public InterfacePrincipal(AtorJogador atorJogador) {
        super("Rennolia");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        JPanel botoes = new JPanel();
        botoes.add(botao("Conectar", e -> atorJogador.botaoConectarClicado()));
        botoes.add(botao("Desconectar", e -> atorJogador.botaoDesconectarClicado()));
        botoes.add(botao("Iniciar partida", e -> atorJogador.botaoIniciarClicado()));
        botoes.add(botao("Histórico", e -> atorJogador.botaoHistoricoClicado()));
        add(botoes, BorderLayout.NORTH);
        // drawRect spans its width plus one pixel, hence the +1: 6×135+1 = 811 by 3×70+1 = 211
        // keeps the right and bottom edges visible.
        tabuleiro.setPreferredSize(new Dimension(COLUNAS * LARGURA + 1, 3 * ALTURA + 1));
        add(tabuleiro, BorderLayout.CENTER);
        pack();
        setLocationRelativeTo(null);
    }

    private static JButton botao(String texto, ActionListener acao) {
        JButton botao = new JButton(texto);
        botao.addActionListener(acao);
        return botao;
    }

    /**
     * nomesTemas holds the themes of squares 1 to 15; peao1 is the local player's pawn.
     */
    public void mostrarTabuleiro(String[] nomesTemas, String peao1, String peao2) {
        this.nomesTemas = nomesTemas;
        this.peao1 = peao1;
        this.peao2 = peao2;
        tabuleiro.repaint();
    }

    public void atualizarInterface(int posicao1, int posicao2) {
        this.posicao1 = posicao1;
        this.posicao2 = posicao2;
        tabuleiro.repaint();
    }

    private void desenharTabuleiro(Graphics g) {
        if (nomesTemas == null)
            return;
        for (int casa = 0; casa <= 16; casa++) {
            int x = (casa % COLUNAS) * LARGURA;
            int y = (casa / COLUNAS) * ALTURA;
            // Square n shows nomesTemas[n - 1], so once the array is set it needs at least 15
            // entries.
            String nome = casa == 0 ? "Início" : casa == 16 ? "Chegada" : nomesTemas[casa - 1];
            g.setColor(Color.BLACK);
            g.drawRect(x, y, LARGURA, ALTURA);
            g.drawString(casa + " " + nome, x + 5, y + 15);
            // Side by side, so both pawns show when they share a square.
            if (casa == posicao1)
                desenharPeao(g, peao1, x + 15, y + 30);
            // Pawns are 30 wide and drawn at x+15 and x+65, so they don't overlap inside a
            // 135-wide square.
            if (casa == posicao2)
                desenharPeao(g, peao2, x + 65, y + 30);
        }
    }

    private static void desenharPeao(Graphics g, String peao, int x, int y) {
        // Any colour other than "vermelho", null included, is drawn green.
        g.setColor("vermelho".equals(peao) ? Color.RED : new Color(0, 150, 0));
        g.fillOval(x, y, 30, 30);
    }
}
