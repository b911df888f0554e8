/*
 * A named theme holding a list of questions, from which one is picked at random each time.
 */
package rennolia.dados;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Tema {
    String nome;
    List<Pergunta> perguntas = new ArrayList<Pergunta>();
    String simbolo;
    
    public Tema(String nome){
        this.nome = nome;
    }
    
    /**
     * Picks uniformly with a new Random on each call, so the same question can repeat; an empty
     * list makes nextInt throw IllegalArgumentException.
     */
    public Pergunta getPergunta(){
        Random r = new Random();
        int idx = r.nextInt(perguntas.size());
        return perguntas.get(idx);
    }

    public String getNome() {
        return nome;
    }

    public void adicionaPergunta(Pergunta pergunta) {
        perguntas.add(pergunta);
    }
    
}
