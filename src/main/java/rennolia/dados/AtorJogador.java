/*
 * Connects the Swing windows, the network layer and the board for the local side of a two-player
 * quiz match. The main window's button handlers lead to connect, disconnect, history and start,
 * and each one checks the shared conectado flag and the current tabuleiro before acting.
 * tratarIniciarPartida builds a board for a new match. tratarJogadaRecebida applies the opponent's
 * move and hands the turn back. jogar runs the local turn, and each turn ends with
 * verificaVitoria.
 */
package rennolia.dados;

import rennolia.gui.InterfacePrincipal;
import rennolia.gui.JanelaHistoricoJogador;
import rennolia.gui.JanelaPeao;
import rennolia.gui.JanelaPergunta;
import rennolia.rede.AtorNetGames;
import rennolia.rede.Resposta;

import javax.swing.JOptionPane;

public class AtorJogador {
    
    /**
     * Built with this actor as an argument before any method runs; informaUsuario uses it as the
     * parent of every dialog.
     */
    InterfacePrincipal interfacePrincipal = new InterfacePrincipal(this);
    /**
     * Null until tratarIniciarPartida builds a board; each new match replaces it.
     */
    Tabuleiro tabuleiro;
    AtorNetGames rede = new AtorNetGames(this);
    /**
     * Becomes true only when rede.conectar reports success, and false only when rede.desconectar
     * does, so a failed call leaves the state unchanged.
     */
    boolean conectado;
    
    public void informaUsuario(String message){
        JOptionPane.showMessageDialog(interfacePrincipal, message);
    }
    
    public InterfacePrincipal getInterfacePrincipal() {
        return interfacePrincipal;
    }
       
    private void conectarNetGames(){
        if(!conectado){
            String nome= "";
            // Asks again while the trimmed name is blank; a cancelled dialog gives null, which
            // ends the loop, and the method then returns without connecting.
            do{
                nome=JOptionPane.showInputDialog(interfacePrincipal, "Qual o seu nome?");
            }while(nome != null && nome.trim().length() == 0);
            if(nome == null)
                return;
            // Connects to a server on localhost under the chosen name.
            boolean sucesso = rede.conectar(nome, "localhost");
            if(sucesso){
                conectado = true;
                informaUsuario("Conexão estabelecida com sucesso");
            }
        } else {
            informaUsuario("Você já está conectado.");
        }
    }
    
    
    private void desconectarNetGames(){
        if(!conectado)
            informaUsuario("Você não está conectado.");
        else{
            boolean sucesso = rede.desconectar();
            if(sucesso){
                conectado = false;
                informaUsuario("Conexão interrompida com sucesso");
            }
        }
    }
    
    private void visualizarHistorico(){
       // Only jogador1, the local player, has its history shown, and only while a match is
       // running; after a win verificaFimDeJogo clears that flag.
       if(tabuleiro != null && tabuleiro.isJogoEmAndamento()){
            JanelaHistoricoJogador janela = new JanelaHistoricoJogador(tabuleiro.getJogador1().getHistoricoJogador(), interfacePrincipal);
            janela.setVisible(true);
       } else {
            informaUsuario("Você não está jogando");
       } 
    }
    
    /**
     * Builds a fresh board for each match. jogador1 is the local player with the chosen colour,
     * and jogador2 is the opponent with the other colour and the opposite turn. A posicao of 1
     * gives jogador1 the first turn, so this side opens with jogar; otherwise it waits for
     * tratarJogadaRecebida. Both pawns start on square 0.
     */
    public void tratarIniciarPartida(Integer posicao) {
        tabuleiro = new Tabuleiro();
        String corPeao = perguntaCorPeao();
        String nomeJogador = rede.getNomeJogador();
        tabuleiro.criarJogador1(posicao, nomeJogador, corPeao);
        String nomeAdv = rede.getNomeAdversario();
        tabuleiro.criarJogador2(posicao, nomeAdv, corPeao);
        tabuleiro.posicionarPeoes(0);
        tabuleiro.iniciaJogo();
        // The window gets the 15 theme names of squares 1 to 15 and both pawn colours.
        interfacePrincipal.mostrarTabuleiro(tabuleiro.getNomesTemas(), tabuleiro.getJogador1().getPeao(), tabuleiro.getJogador2().getPeao());
        atualizarInterface();
        if(tabuleiro.getJogador1().ehDaVez())
            jogar();
    }
    
    /**
     * Plays the local turn. The question comes from the theme of the current player's square, and
     * the answer moves the pawn and passes the turn. The result and the remaining skip count then
     * go to the opponent.
     */
    private void jogar(){
        Pergunta pergunta = tabuleiro.getPergunta();
        JanelaPergunta janela = new JanelaPergunta(pergunta.getDados(), interfacePrincipal);
        boolean respondeu = false;
        while(respondeu == false){
            // The dialog opens again after each refused skip, so the loop lasts until an option is
            // chosen or a skip succeeds.
            janela.setVisible(true);
            char alternativa = janela.getAlternativa();
            // A '\0' alternative is taken as a request to skip.
            if(alternativa != '\0'){
                // 'a' gives 0 and 'd' gives 3, the same index kept as the correct answer.
                int alt = alternativa - 'a';
                boolean acertou = tabuleiro.executarJogada(alt, pergunta);
                if(acertou)
                    informaUsuario("Você acertou, avance uma casa.");
                else
                    informaUsuario("Você errou, volte duas casas.");
                // Sends only the outcome and jogador1's skip count; executaJogadaRecebida on the
                // other board recomputes the move from these two values.
                rede.enviarJogada(acertou, tabuleiro.getJogador1().getQuantPulos());
                atualizarInterface();
                respondeu = true;
            } else {
                // Fails once the three skips are used up, and the loop then reopens the same
                // question.
                boolean pulou = tabuleiro.pularPergunta();
                if(pulou){
                    // A successful skip draws a new question from the same square through
                    // recursion, which also checks for victory, so this call ends here.
                    jogar();
                    return;
                }
                else
                    informaUsuario("Você não pode mais pular");
            }
        }
        // Runs after the turn has already passed to the opponent; a win here takes the board out
        // of play.
        verificaVitoria();
    }
    
    private void atualizarInterface(){
        interfacePrincipal.atualizarInterface(tabuleiro.getJogador1().getCasa().getPosicao(), tabuleiro.getJogador2().getCasa().getPosicao());
    }
    
    /**
     * Requires a connection and no match in progress before asking the network layer to start one.
     */
    private void iniciarPartida() {
        if(conectado){
            if(tabuleiro != null && tabuleiro.isJogoEmAndamento())
                informaUsuario("Você já está jogando.");
            else
                rede.iniciarPartida(2);
        } else 
            informaUsuario("Você não está conectado.");
    }
    
    /**
     * Shared by both turn paths; a true result stops tratarJogadaRecebida from opening the local
     * turn.
     */
    public boolean verificaVitoria(){
        boolean venceu = tabuleiro.verificaFimDeJogo();
        if(venceu)
            informaUsuario("O jogador " + tabuleiro.getVencedor().getNome() + " venceu.");
        return venceu;
    }
    
    /**
     * When the opponent's move arrives, jogador2 is the player whose turn it is, so the move
     * applies to it and then hands the turn to jogador1. If nobody has won, the local turn opens
     * at once.
     */
    public void tratarJogadaRecebida(Resposta resposta){
        tabuleiro.executaJogadaRecebida(resposta.getAcertou(), resposta.getNumPulos());
        if(resposta.getAcertou())
            informaUsuario(tabuleiro.getJogador2().getNome() + " acertou e avançou uma casa.");
        else
            informaUsuario(tabuleiro.getJogador2().getNome() + " errou e voltou duas casas.");
        atualizarInterface();
        boolean vitoria = verificaVitoria();
        if(!vitoria)
            jogar();
    }
    
    /**
     * Returns whatever colour the pawn dialog reports; Tabuleiro gives the opponent verde when
     * this is vermelho, and vermelho otherwise.
     */
    private String perguntaCorPeao(){
        JanelaPeao janela = new JanelaPeao(interfacePrincipal);
        janela.setVisible(true);
        return janela.getPeaoClicado();
    }
    
    public void botaoDesconectarClicado(){
        desconectarNetGames();
    }
    
    public void botaoConectarClicado(){
        conectarNetGames();
    }
    
    public void botaoHistoricoClicado(){
        visualizarHistorico();
    }
    
    public void botaoIniciarClicado(){
        iniciarPartida();
    }
    
    public void iniciarPrograma(){
        interfacePrincipal.setVisible(true);
    }

}
