package br.ufsc.inf.leobr.cliente.exception;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): thrown when this process is
 * not connected.
 */
public class NaoConectadoException extends Exception {
    public NaoConectadoException() {
        super("Você não está conectado.");
    }
}
