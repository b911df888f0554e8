/*
 * Takes a snapshot of a player's statistics when it is built, so later moves do not change it.
 * Errors come from the player as questions minus hits.
 */
package rennolia.dados;

public class HistoricoJogador {
    long id;
    String nome;
    String peao;
    int quantPerguntas;
    int quantAcertos;
    int quantErros;
    int quantPulosRestantes;
    int quantPulosRealizados;
    
    
    public HistoricoJogador(Jogador jogador) {
        id = jogador.getId();
        nome = jogador.getNome();
        peao = jogador.getPeao();
        quantAcertos = jogador.getQuantAcertos();
        quantErros = jogador.getQuantErros();
        quantPerguntas = jogador.getQuantPerguntas();
        quantPulosRestantes = jogador.getQuantPulos();
        // Assumes the player began with three skips, as Jogador's constructor sets; one skip left
        // gives 2 skips used.
        quantPulosRealizados = 3 - jogador.getQuantPulos();
    }
    public String getNome() {
        return nome;
    }
    public int getQuantPerguntas() {
        return quantPerguntas;
    }
    public int getQuantAcertos() {
        return quantAcertos;
    }
    public int getQuantPulosRealizados() {
        return quantPulosRealizados;
    }
    public int getQuantPulosRestantes() {
        return quantPulosRestantes;
    }
    public long getId() {
        return id;
    }
    public int getQuantErros() {
        return quantErros;
    }
    public String getPeao() {
        return peao;
    }
    
    
}
