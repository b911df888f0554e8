package br.ufsc.inf.leobr.cliente.exception;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): declared by Proxy.conectar
 * only; this stand-in reads no configuration file, so it never throws it.
 */
public class ArquivoMultiplayerException extends Exception {
}
