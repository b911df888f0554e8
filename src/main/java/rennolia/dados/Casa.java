/*
 * A board square keeps its theme, its number and the list of players standing on it. The ocupada
 * flag follows whether that list is non-empty. Tabuleiro adds and removes players here as pawns
 * move.
 */
package rennolia.dados;

import java.util.ArrayList;
import java.util.List;

public class Casa {
    List<Jogador> ocupantes = new ArrayList<Jogador>();
    Tema tema;
    boolean ocupada;
    int posicao;
    public Casa(Tema tema, int posicao){
        this.tema = tema;
        this.posicao = posicao;
    }
    public void alocarPeao(Jogador jogador){
        ocupantes.add(jogador);
        ocupada = true;
    }
    /**
     * Matches players by id and removes only the first match. A player not on the square leaves
     * both the list and the flag unchanged.
     */
    public void desalocarPeao(Jogador jogador){
        int indice = -1;
        for(int i=0; i<ocupantes.size(); i++)
            if(ocupantes.get(i).getId() == jogador.getId()){
                indice = i;
                break;
            }
        if(indice > -1){
            ocupantes.remove(indice);
            ocupada = ocupantes.size() > 0;
        }
        
    }
    /**
     * Returns the list itself, so changes made by the caller show up in this square.
     */
    public List<Jogador> informarOcupante(){
        return ocupantes;
    }
    /**
     * Used by Tabuleiro.posicionarPeoes to reset every square before placing the pawns.
     */
    void esvaziar(){
        ocupantes.clear();
        ocupada = false;
    }
    public int getPosicao(){
        return this.posicao;
    }
    public Tema getTema() {
        return tema;
    }
    public void setTema(Tema tema) {
        this.tema = tema;
    }
}
