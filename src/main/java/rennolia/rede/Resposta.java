/*
 * Holds one player's move, whether they answered correctly and a jump count, which AtorNetGames
 * sends through the proxy and casts received moves back into.
 */
package rennolia.rede;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * Implementing Jogada lets proxy.enviaJogada accept it.
 */
public class Resposta implements Jogada {

    boolean acertou;
    int numPulos;

    public Resposta(boolean acertou, int numPulos) {
        this.acertou = acertou;
        this.numPulos = numPulos;
    }

    public boolean getAcertou() {
        return acertou;
    }

    public void setAcertou(boolean acertou) {
        this.acertou = acertou;
    }

    public int getNumPulos() {
        return numPulos;
    }

    public void setNumPulos(int numPulos) {
        this.numPulos = numPulos;
    }
        
}
