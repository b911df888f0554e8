/*
 * Keeps one player's state: name, pawn colour, turn flag, current square, skips left, and question
 * and hit counts for the history. Tabuleiro makes the changes: it sets the square, flips the turn
 * and adds to the counters.
 */
package rennolia.dados;

public class Jogador {
    private boolean vencedor;
    private boolean ehDaVez;
    private String nome;
    private String peao;
    private int quantPulos;
    private int quantAcertos;
    private int quantPerguntas;
    private Casa casa;
    /**
     * Each new Jogador takes the next value of the shared static counter, so ids start at 1 and
     * differ for every player created while the program runs; Casa matches players by this id.
     */
    private long id = ++count;
    private static int count = 0;
    
    public Jogador(String nome, String peao, boolean vez){
        this.nome = nome;
        this.peao = peao;
        this.ehDaVez = vez;        
        this.vencedor = false;
        this.casa = null;
        this.quantPerguntas = 0;
        this.quantAcertos = 0;
        // Every player starts with three skips, the figure HistoricoJogador subtracts from.
        this.quantPulos = 3;
    }
    
    public HistoricoJogador getHistoricoJogador(){
        return new HistoricoJogador(this);
    }
    
    /**
     * Uses up one skip if any remain; at zero it returns false and changes nothing.
     */
    public boolean pularPergunta(){
        if(quantPulos > 0){
            quantPulos--;
            return true;
        }
        return false;
    }
    
    public long getId(){
        return this.id;
    }
    
    public boolean isVencedor(){
        return this.vencedor;
    }
    
    public boolean informarDaVez(){
        return this.ehDaVez;
    }
    
    public String getNome(){
        return this.nome;
    }
    
    public int getQuantPulos() {
        return quantPulos;
    }

    public int getQuantAcertos() {
        return quantAcertos;
    }

    public int getQuantPerguntas() {
        return quantPerguntas;
    }
    
    public void tornarVencedor(){
        this.vencedor = true;
    }

    /**
     * Derived, not stored: 5 questions with 3 hits give 2 errors.
     */
    public int getQuantErros() {
        return quantPerguntas - quantAcertos;
    }

    public String getPeao() {
        return peao;
    }

    public boolean ehDaVez() {
        return ehDaVez;
    }

    public Casa getCasa() {
        return casa;
    }

    public void setCasa(Casa casa) {
        this.casa = casa;
    }

    /**
     * Tabuleiro flips both players together, which keeps their flags opposite.
     */
    public void trocaVez() {
        this.ehDaVez = !ehDaVez;
    }

    /**
     * Overwritten with the skip count the opponent reports over the network.
     */
    public void setQuantPulos(int numPulos) {
        this.quantPulos = numPulos;
    }

    public void adicionaPergunta() {
        this.quantPerguntas++;
    }

    public void adicionaAcerto() {
        this.quantAcertos++;
    }
    
    
}
