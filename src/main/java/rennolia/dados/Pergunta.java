/*
 * A multiple-choice question tied to its theme, with the index of its correct option.
 */
package rennolia.dados;

public class Pergunta {
    String pergunta;
    String[] respostas;
    Tema tema;
    /**
     * A 0-based index into respostas; every question Tabuleiro builds uses 3, the fourth option.
     */
    int correta;
    
    public Pergunta(Tema tema, String pergunta, String[] respostas, int correta){
        this.pergunta = pergunta;
        this. respostas = respostas;
        this.correta = correta;
        this.tema = tema;
    }
    
    /**
     * Builds a new display copy each call, with the theme reduced to its name.
     */
    public DadosPergunta getDados(){
        return new DadosPergunta(tema.getNome(), pergunta, respostas);
    }

    public String getPergunta() {
        return pergunta;
    }

    public String[] getRespostas() {
        return respostas;
    }

        
    public int getCorreta() {
        return correta;
    }
    
    
}
