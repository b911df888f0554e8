package br.ufsc.inf.leobr.cliente.exception;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): thrown by Proxy.enviaJogada
 * when no match is running.
 */
public class NaoJogandoException extends Exception {
    public NaoJogandoException() {
        super("Você não está jogando.");
    }
}
