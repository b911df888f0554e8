/*
 * Carries a question's display text (theme name, question and options) to the question window,
 * with no record of which option is correct.
 */
package rennolia.dados;

public class DadosPergunta {
    String tema;
    String pergunta;
    String[] alternativas;
    
    public DadosPergunta(String tema, String pergunta, String[] alternativas){
        this.tema = tema;
        this.pergunta = pergunta;
        this.alternativas = alternativas;
    }

    public String getTema() {
        return tema;
    }

    public String getPergunta() {
        return pergunta;
    }

    public String[] getAlternativas() {
        return alternativas;
    }
    
}
