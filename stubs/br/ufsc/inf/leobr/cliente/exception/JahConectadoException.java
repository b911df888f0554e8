package br.ufsc.inf.leobr.cliente.exception;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): thrown by Proxy.conectar
 * when this process is already connected.
 */
public class JahConectadoException extends Exception {
    public JahConectadoException() {
        super("Você já está conectado.");
    }
}
