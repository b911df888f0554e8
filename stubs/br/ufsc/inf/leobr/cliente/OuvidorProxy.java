package br.ufsc.inf.leobr.cliente;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): the listener that Proxy
 * hands the server's messages to.
 */
public interface OuvidorProxy {

    void iniciarNovaPartida(Integer posicao);

    void finalizarPartidaComErro(String message);

    void receberMensagem(String msg);

    void receberJogada(Jogada jogada);

    void tratarConexaoPerdida();

    void tratarPartidaNaoIniciada(String message);
}
