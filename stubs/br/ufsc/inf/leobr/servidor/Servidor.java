package br.ufsc.inf.leobr.servidor;

import br.ufsc.inf.leobr.cliente.Proxy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in for the NetGames server (see stubs/ in the README): listens on the loopback port
 * that Proxy uses, keeps the connected players by name, starts matches and relays each move to
 * the other players of its match. It must run from the game's jar, so that it knows the moves'
 * classes.
 */
public class Servidor {

    private final List<Conexao> conectados = new ArrayList<Conexao>();

    public static void main(String[] args) throws IOException {
        Servidor servidor = new Servidor();
        ServerSocket serverSocket = new ServerSocket(Proxy.PORTA, 50, InetAddress.getLoopbackAddress());
        System.out.println("Servidor NetGames (stand-in) na porta " + Proxy.PORTA);
        while (true) {
            Conexao conexao = servidor.new Conexao(serverSocket.accept());
            new Thread(conexao::receber).start();
        }
    }

    private synchronized void tratar(Conexao conexao, Object[] mensagem) {
        switch ((String) mensagem[0]) {
            case "conectar":
                conexao.nome = (String) mensagem[1];
                for (Conexao outro : conectados)
                    outro.enviar("mensagem", conexao.nome + " conectou-se ao servidor.");
                conectados.add(conexao);
                break;
            case "iniciar":
                iniciarPartida(conexao, (Integer) mensagem[1]);
                break;
            case "jogada":
                if (conexao.partida != null)
                    for (Conexao outro : conexao.partida)
                        if (outro != conexao)
                            outro.enviar("jogada", mensagem[1]);
                break;
        }
    }

    /**
     * The requester takes position 1, the other players the next ones in connection order.
     */
    private void iniciarPartida(Conexao requerente, int numJogadores) {
        List<Conexao> partida = new ArrayList<Conexao>();
        partida.add(requerente);
        for (Conexao outro : conectados)
            if (outro != requerente && partida.size() < numJogadores)
                partida.add(outro);
        if (partida.size() < numJogadores) {
            requerente.enviar("naoIniciada", "A partida não foi iniciada: não há jogadores suficientes conectados.");
            return;
        }
        for (int i = 0; i < partida.size(); i++) {
            Conexao jogador = partida.get(i);
            ArrayList<String> adversarios = new ArrayList<String>();
            for (Conexao outro : partida)
                if (outro != jogador)
                    adversarios.add(outro.nome);
            jogador.partida = partida;
            jogador.enviar("iniciar", i + 1, adversarios);
        }
    }

    private synchronized void sair(Conexao conexao) {
        conectados.remove(conexao);
        if (conexao.partida == null)
            return;
        for (Conexao outro : conexao.partida)
            if (outro != conexao && outro.partida == conexao.partida) {
                outro.partida = null;
                outro.enviar("erro", conexao.nome + " saiu da partida. A partida foi encerrada.");
            }
    }

    private class Conexao {
        final Socket socket;
        final ObjectOutputStream saida;
        String nome;
        List<Conexao> partida;

        Conexao(Socket socket) throws IOException {
            this.socket = socket;
            saida = new ObjectOutputStream(socket.getOutputStream());
            saida.flush();
        }

        void receber() {
            try (ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream())) {
                while (true)
                    tratar(this, (Object[]) entrada.readObject());
            } catch (IOException | ClassNotFoundException ex) {
                // The player disconnected or its connection dropped.
            }
            sair(this);
            try {
                socket.close();
            } catch (IOException ex) {
                // Already closed.
            }
        }

        synchronized void enviar(Object... mensagem) {
            try {
                saida.writeObject(mensagem);
                saida.reset();
                saida.flush();
            } catch (IOException ex) {
                // Its own reading thread ends this player when the connection is gone.
            }
        }
    }
}
