package rennolia.rede;

import rennolia.dados.AtorJogador;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

/**
 * Trata a comunicação com a API do Multiplayer.
 * É a ponte entre a parte lógica do jogo (AtorJogador) e o Proxy do NetGames.
 */
public class AtorNetGames implements OuvidorProxy {

    AtorJogador atorJogador;
    Proxy proxy;

    /**
     * Construtor inicial da classe. Necessário passar uma instancia. 
     * @param atorJogador 
     */
    public AtorNetGames(AtorJogador atorJogador) {
        this.atorJogador = atorJogador;
        // Each instance adds itself as a listener on the shared Proxy instance, so the callbacks
        // below reach this object.
        this.proxy = Proxy.getInstance();
        this.proxy.addOuvinte(this);
    }

    /**
     * Conecta ao servidor
     *
     * @param nome
     * @param servidor
     * @return true se conectou
     */
    public boolean conectar(String nome, String servidor) {
        try {
            // The Proxy takes the server first and the name second, the reverse of this method's
            // parameters.
            proxy.conectar(servidor, nome);
            return true;
        } catch (JahConectadoException | NaoPossivelConectarException | ArquivoMultiplayerException ex) {
            // Connection failures are reported to the user and then signalled by returning false.
            atorJogador.informaUsuario(ex.getMessage());
        }
        return false;
    }

    /**
     * Desconecta do servidor
     *
     * @return true se desconectou
     */
    public boolean desconectar() {
        try {
            proxy.desconectar();
            return true;
        } catch (NaoConectadoException ex) {
            atorJogador.informaUsuario(ex.getMessage());
        }
        return false;
    }

    /**
     * Inicia partida de forma multiplayer (espera jogadores conectarem)
     *
     * @param numJogadores
     */
    public void iniciarPartida(Integer numJogadores) {
        try {
            proxy.iniciarPartida(numJogadores);
        } catch (NaoConectadoException ex) {
            atorJogador.informaUsuario(ex.getMessage());
        }
    }    

    /**
     * Envia a resposta do usuario atual para a API do Multiplayer.
     * 
     * @param acertou
     * @param quantPulos
     */
    public void enviarJogada(boolean acertou, int quantPulos) {
        try {
            Resposta resposta = new Resposta(acertou, quantPulos);
            // The Resposta sent here arrives at the other side's receberJogada.
            proxy.enviaJogada(resposta);
        } catch (NaoJogandoException ex) {
            // A fixed message is shown instead of the exception text.
            atorJogador.informaUsuario("Você não está jogando.");
        }
    }

    @Override
    /**
     *  Avisa ao jogador que a partida foi iniciada
     * 
     * @param posicao
     */
    public void iniciarNovaPartida(Integer posicao) {
        atorJogador.tratarIniciarPartida(posicao);
    }

    @Override
    /**
     * Finaliza a partida devido a um erro mostrando uma mensagem pré definida
     * 
     * @param String message
     */
    public void finalizarPartidaComErro(String message) {
        atorJogador.informaUsuario(message);
        // Ends the whole JVM with status 0 even though this is an error path, so nothing after
        // this call runs.
        System.exit(0);
    }

    @Override
    /**
     * Mensagem recebida do mediador.
     *
     * @param msg
     */
    public void receberMensagem(String msg) {
        atorJogador.informaUsuario(msg);
    }

    @Override
    /**
     * Chama o metodo respectivo do controle
     *
     * @param jogada - Resposta
     */
    public void receberJogada(Jogada jogada) {
        // Every received Jogada is assumed to be a Resposta; any other type throws
        // ClassCastException.
        atorJogador.tratarJogadaRecebida((Resposta) jogada);
    }

    @Override
    public void tratarConexaoPerdida() {
        atorJogador.informaUsuario("A conexão com o servidor foi perdida. Seu jogo será encerrado.");
        System.exit(0);
    }

    public void tratarPartidaNaoIniciada(String message) {
        atorJogador.informaUsuario(message);
    }

    public String getNomeJogador() {
        return proxy.getNomeJogador();
    }

    public String getNomeAdversario() {
        // Only the first opponent's name is returned.
        return proxy.obterNomeAdversarios().get(0);
    }
}
