package br.ufsc.inf.leobr.cliente.exception;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): thrown by Proxy.conectar
 * when no server answers at the host.
 */
public class NaoPossivelConectarException extends Exception {
    public NaoPossivelConectarException() {
        super("Não foi possível conectar ao servidor.");
    }
}
