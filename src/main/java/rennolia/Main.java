/*
 * Creates the player actor and shows its main window.
 */
package rennolia;

import rennolia.dados.AtorJogador;

public class Main {
    public static void main(String[] args){
        AtorJogador jogador = new AtorJogador();
        jogador.iniciarPrograma();
    }
}
