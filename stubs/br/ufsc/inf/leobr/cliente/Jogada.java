package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): a move, sent by
 * Proxy.enviaJogada and handed to the other player's OuvidorProxy.receberJogada.
 */
public interface Jogada extends Serializable {
}
