package br.ufsc.inf.leobr.cliente;

import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the NetGames client library (see stubs/ in the README): connects this process to
 * the stand-in server (br.ufsc.inf.leobr.servidor.Servidor) and hands the server's messages to the
 * listeners one at a time, in arrival order, on its own thread. Each message is an Object[] whose
 * first element names it.
 */
public class Proxy {

    /** The port the stand-in server listens on. */
    public static final int PORTA = 47652;

    private static final Proxy instancia = new Proxy();

    private final List<OuvidorProxy> ouvintes = new ArrayList<OuvidorProxy>();
    private Socket socket;
    private ObjectOutputStream saida;
    private String nomeJogador;
    // null while no match is running.
    private volatile List<String> adversarios;

    public static Proxy getInstance() {
        return instancia;
    }

    public void addOuvinte(OuvidorProxy ouvinte) {
        ouvintes.add(ouvinte);
    }

    public synchronized void conectar(String servidor, String nome)
            throws JahConectadoException, NaoPossivelConectarException, ArquivoMultiplayerException {
        if (socket != null)
            throw new JahConectadoException();
        final Socket conexao;
        final ObjectInputStream entrada;
        try {
            conexao = new Socket(servidor, PORTA);
            saida = new ObjectOutputStream(conexao.getOutputStream());
            entrada = new ObjectInputStream(conexao.getInputStream());
        } catch (IOException ex) {
            throw new NaoPossivelConectarException();
        }
        socket = conexao;
        nomeJogador = nome;
        enviar("conectar", nome);
        Thread leitor = new Thread(() -> receber(conexao, entrada));
        leitor.setDaemon(true);
        leitor.start();
    }

    /**
     * Closing the socket is the whole request: the server ends this player's match on its own.
     */
    public synchronized void desconectar() throws NaoConectadoException {
        if (socket == null)
            throw new NaoConectadoException();
        try {
            socket.close();
        } catch (IOException ex) {
            // Already closed.
        }
        socket = null;
        adversarios = null;
    }

    public synchronized void iniciarPartida(Integer numJogadores) throws NaoConectadoException {
        if (socket == null)
            throw new NaoConectadoException();
        enviar("iniciar", numJogadores);
    }

    public synchronized void enviaJogada(Jogada jogada) throws NaoJogandoException {
        if (socket == null || adversarios == null)
            throw new NaoJogandoException();
        enviar("jogada", jogada);
    }

    public String getNomeJogador() {
        return nomeJogador;
    }

    public List<String> obterNomeAdversarios() {
        return adversarios;
    }

    /**
     * A failed write is left to the reading thread, which reports the lost connection.
     */
    private void enviar(Object... mensagem) {
        try {
            saida.writeObject(mensagem);
            saida.reset();
            saida.flush();
        } catch (IOException ex) {
            // See above.
        }
    }

    private void receber(Socket conexao, ObjectInputStream entrada) {
        try {
            while (true)
                tratar((Object[]) entrada.readObject());
        } catch (IOException | ClassNotFoundException ex) {
            synchronized (this) {
                // After desconectar the closed socket is no loss.
                if (socket != conexao)
                    return;
                socket = null;
                adversarios = null;
            }
            for (OuvidorProxy ouvinte : ouvintes)
                ouvinte.tratarConexaoPerdida();
        }
    }

    @SuppressWarnings("unchecked")
    private void tratar(Object[] mensagem) {
        String tipo = (String) mensagem[0];
        if (tipo.equals("iniciar"))
            adversarios = (List<String>) mensagem[2];
        if (tipo.equals("erro"))
            adversarios = null;
        for (OuvidorProxy ouvinte : ouvintes) {
            switch (tipo) {
                case "mensagem":
                    ouvinte.receberMensagem((String) mensagem[1]);
                    break;
                case "naoIniciada":
                    ouvinte.tratarPartidaNaoIniciada((String) mensagem[1]);
                    break;
                case "iniciar":
                    ouvinte.iniciarNovaPartida((Integer) mensagem[1]);
                    break;
                case "jogada":
                    ouvinte.receberJogada((Jogada) mensagem[1]);
                    break;
                case "erro":
                    ouvinte.finalizarPartidaComErro((String) mensagem[1]);
                    break;
            }
        }
    }
}
