/*
 * Runs a match between two players on 17 squares numbered 0 to 16. Square 0 draws from all six
 * themes, squares 1 to 15 each carry one theme, and square 16 is the goal. Each player points to
 * its square while the square lists the player back, and executarJogada keeps both links in step.
 * When both players come from the same posicao, exactly one of them has the turn, and every move
 * ends with trocaVez. The expected order is: constructor, criarJogador1, criarJogador2,
 * posicionarPeoes, iniciaJogo, then alternating moves until verificaFimDeJogo returns true.
 */
package rennolia.dados;

import java.util.List;

public class Tabuleiro {
    /**
     * Set only by iniciaJogo and cleared by verificaFimDeJogo on a win.
     */
    private boolean emAndamento = false;
    private Jogador jogador1;
    private Jogador jogador2;
    /**
     * Indexed by square number, so posicoes[k].getPosicao() is k.
     */
    private Casa[] posicoes;
    private List<Pergunta> perguntas;
    
    public Tabuleiro(){
        iniciaCasas();
    }
    
    public boolean isJogoEmAndamento(){
        return this.emAndamento;
    }
    
    public Jogador getJogador1(){
        return jogador1;
    }
    
    public Jogador getJogador2(){
        return jogador2;
    }
    
    private Jogador criarJogador(Integer posicao, String nomeJogador, String corPeao) {
        // The turn goes to the player whose posicao is 1.
        return new Jogador(nomeJogador, corPeao, posicao == 1);
    }

    public void criarJogador1(Integer posicao, String nomeJogador, String corPeao) {
        jogador1 = criarJogador(posicao, nomeJogador, corPeao);
    }

    public void criarJogador2(Integer posicao, String nomeJogador, String corPeao) {
        // Takes jogador1's posicao and colour and inverts both. For example, posicao 1 with
        // vermelho gives jogador2 posicao 2, without the turn, and verde; any colour other than
        // vermelho gives vermelho.
        if(corPeao.equals("vermelho"))
            corPeao = "verde";
        else
            corPeao = "vermelho";
        if(posicao == 1)
            posicao = 2;
        else
            posicao = 1;
        jogador2 = criarJogador(posicao, nomeJogador, corPeao);
    }
    
    /**
     * Builds six themes with one question each, every question with its correct answer at index 3;
     * each call builds a new set.
     */
    public Tema[] iniciaTemas(){
        Tema temas[]= new Tema[6];
        temas[0] = new Tema("Herança");
        Pergunta p = new Pergunta(temas[0], "O que é herança?", 
                new String[]{ "Não sei",
                              "Edição de programa fonte",
                              "Geração de programa executável",
                              "Extensão de classe"
                }, 3);
        temas[0].adicionaPergunta(p);

        temas[1] = new Tema("Encapsulamento");
        p = new Pergunta(temas[1], "O que é encapsulamento?", 
                new String[]{ "Não sei",
                              "Linguagem de máquina",
                              "Funções das bibliotecas java",
                              "Restrição de acesso"
                }, 3);
        temas[1].adicionaPergunta(p);

        temas[2] = new Tema("Sobrecarga");
        p = new Pergunta(temas[2], "O que é sobrecarga?", 
                new String[]{ "Não sei",
                              "Algoritmos de precisão",
                              "Código fonte traduzido",
                              "Receber o método da super classe"
                }, 3);
        temas[2].adicionaPergunta(p);

        temas[3] = new Tema("Sobreescrita");
        p = new Pergunta(temas[3], "O que é sobreescrita?", 
                new String[]{ "Não sei",
                              "Método para traduzir todo o código",
                              "Linguagem compilada",
                              "Sobreescrever o método da super classe"
                }, 3);
        temas[3].adicionaPergunta(p);

        temas[4] = new Tema("POO");
        p = new Pergunta(temas[4], "O que é POO?", 
                new String[]{ "Não sei",
                              "Sequência, Decisão e Repetição",
                              "Geração de código e otimização",
                              "Programação orientada a objetos"
                }, 3);
        temas[4].adicionaPergunta(p);

        temas[5] = new Tema("MVC");
        p = new Pergunta(temas[5], "O que é MVC?", 
                new String[]{ "Não sei",
                              "Análise léxica",
                              "Paradigma de análise",
                              "Model, View, Controller"
                }, 3);
        temas[5].adicionaPergunta(p);
        return temas;
    }
    
    private void iniciaCasas(){
        try{
            posicoes = new Casa[17];
            Tema[] temas = this.iniciaTemas();
            // Squares 1 to 15 cycle through the six themes by i % 6. Square 1 gets Encapsulamento,
            // square 5 MVC, square 6 Herança, and square 15 Sobreescrita because 15 % 6 = 3.
            for(int i=1; i < 16; i++){
                posicoes[i] = new Casa(temas[i%6], i);
            }
            // Square 0 gets its own Geral theme holding the same six questions, so a pawn still on
            // the start square can get any of them.
            Tema todos = new Tema("Geral");
            todos.adicionaPergunta(new Pergunta(todos, "O que é herança?", 
                    new String[]{ "Não sei",
                                  "Edição de programa fonte",
                                  "Geração de programa executável",
                                  "Extensão de classe"
                    }, 3));
            todos.adicionaPergunta(new Pergunta(todos, "O que é encapsulamento?", 
                    new String[]{ "Não sei",
                                  "Linguagem de máquina",
                                  "Funções das bibliotecas java",
                                  "Restrição de acesso"
                    }, 3));
            todos.adicionaPergunta(new Pergunta(todos, "O que é sobrecarga?", 
                    new String[]{ "Não sei",
                                  "Algoritmos de precisão",
                                  "Código fonte traduzido",
                                  "Receber o método da super classe"
                    }, 3));
            todos.adicionaPergunta(new Pergunta(todos, "O que é sobreescrita?", 
                    new String[]{ "Não sei",
                                  "Método para traduzir todo o código",
                                  "Linguagem compilada",
                                  "Sobreescrever o método da super classe"
                    }, 3));
            todos.adicionaPergunta(new Pergunta(todos, "O que é POO?", 
                    new String[]{ "Não sei",
                                  "Sequência, Decisão e Repetição",
                                  "Geração de código e otimização",
                                  "Programação orientada a objetos"
                    }, 3));
            todos.adicionaPergunta(new Pergunta(todos, "O que é MVC?", 
                    new String[]{ "Não sei",
                                  "Análise léxica",
                                  "Paradigma de análise",
                                  "Model, View, Controller"
                    }, 3));
            posicoes[0] = new Casa(todos, 0);
            // The goal square has no theme.
            posicoes[16] = new Casa(null, 16);
        } catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Empties every square first so a repeated call leaves no stale occupants. It then puts both
     * players on square i and links each player back to that square.
     */
    public void posicionarPeoes(int i){
        for(Casa posicao : posicoes)
            posicao.esvaziar();
        posicoes[i].alocarPeao(jogador1);
        jogador1.setCasa(posicoes[i]);
        posicoes[i].alocarPeao(jogador2);
        jogador2.setCasa(posicoes[i]);
    }
    
    public Jogador getDaVez(){
        if(jogador1.ehDaVez())
            return jogador1;
        return jogador2;
    }

    /**
     * Copies the opponent's reported skip count onto jogador2, moves the player whose turn it is,
     * and passes the turn. Only position and skips change here, not the question or hit counts.
     */
    public void executaJogadaRecebida(boolean acertou, int numPulos) {
        this.getJogador2().setQuantPulos(numPulos);
        this.executarJogada(acertou);
        trocaVez();
    }
    
    /**
     * alternativa is the 0-based option index. The counters go to the player who just moved,
     * because getDaVez is read before trocaVez runs.
     */
    public boolean executarJogada(int alternativa, Pergunta pergunta){
        boolean acertou = (alternativa == pergunta.getCorreta());
        this.executarJogada(acertou);
        this.getDaVez().adicionaPergunta();
        if(acertou)
            this.getDaVez().adicionaAcerto();
        trocaVez();
        return acertou;
    }
    
    /**
     * A right answer moves one square forward. A wrong one moves two back but not below square 1,
     * while a player still on square 0 stays there. For example, wrong answers move square 5 to 3,
     * square 2 to 1 and square 1 to 1, so once a pawn leaves square 0 it does not go back.
     */
    public void executarJogada(boolean acertou){
        Casa novaCasa;
        Jogador daVez = getDaVez();
        if(acertou){ 
            novaCasa = posicoes[daVez.getCasa().getPosicao()+1];
        } else {
            if(daVez.getCasa().getPosicao() == 0)
                novaCasa = posicoes[0];
            else{
                int indice = daVez.getCasa().getPosicao() - 2;
                if(indice < 1)
                    indice = 1;
                novaCasa = posicoes[indice];
            }
        }
        // The old square drops the player before the new one adds it, so the player stays listed
        // on exactly one square, even when the square does not change.
        daVez.getCasa().desalocarPeao(daVez);
        daVez.setCasa(novaCasa);
        novaCasa.alocarPeao(daVez);
    }
    
    public boolean pularPergunta(){
        return getDaVez().pularPergunta();
    }
    
    /**
     * Flips both flags, which keeps them opposite.
     */
    private void trocaVez(){
        jogador1.trocaVez();
        jogador2.trocaVez();
    }
    
    /**
     * jogador1 is checked first and is the one marked if both are on 16. A win ends the match.
     */
    public boolean verificaFimDeJogo(){
        if(jogador1.getCasa().getPosicao() == 16){
            jogador1.tornarVencedor();
            emAndamento = false;
            return true;
        }
        if(jogador2.getCasa().getPosicao() == 16){   
            jogador2.tornarVencedor();
            emAndamento = false;
            return true;
        }
        return false;
    }
    
    public void iniciaJogo(){
        emAndamento = true;
    }

    public Pergunta getPergunta(){
        // Draws from the theme of the current player's square, so the question depends on where
        // that pawn stands.
        return getDaVez().getCasa().getTema().getPergunta();
    }
    
    public String[] getNomesTemas(){
        // Covers squares 1 to 15 only, stored at index i - 1: square 1's name is at index 0.
        String[] temas = new String[15];
        for(int i=1; i<16; i++){
            temas[i-1] = posicoes[i].getTema().getNome();
        }
        return temas;
    }

    /**
     * Null while nobody has reached square 16.
     */
    public Jogador getVencedor() {
        if(jogador1.isVencedor())
            return jogador1;
        if(jogador2.isVencedor())
            return jogador2;
        return null;
    }
    
}
