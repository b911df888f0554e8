/*
 * Runs a two-player match through Tabuleiro directly. Each test starts from a fresh match with
 * both pawns on the start and the local player on turn, then checks moves, skips, received moves,
 * the end of the match and the history counters. The asserts rely on answer 3 being right, and 0
 * and 1 being wrong, for the questions asked in turn.
 */
package rennolia.dados;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The match as AtorJogador drives it, without the windows: jogador1 is local and on turn.
 */
public class TabuleiroTest {

    private Tabuleiro tabuleiro;
    private Jogador local;
    private Jogador adversario;

    @Before
    public void iniciarPartida() {
        tabuleiro = new Tabuleiro();
        tabuleiro.criarJogador1(1, "Ana", "vermelho");
        // Both players ask for "vermelho"; the opponent is expected to end up "verde".
        tabuleiro.criarJogador2(1, "Bruno", "vermelho");
        tabuleiro.posicionarPeoes(0);
        tabuleiro.iniciaJogo();
        local = tabuleiro.getJogador1();
        adversario = tabuleiro.getJogador2();
    }

    /** Puts both pawns back on the start, then moves the player on turn to a square. */
    private void colocarDaVez(int posicao) {
        tabuleiro.posicionarPeoes(0);
        // Each executarJogada(true) advances the player on turn by one square and keeps the turn,
        // as the miss test relies on: after a miss hands over the turn, five steps and one miss
        // leave the opponent on 3.
        for (int i = 0; i < posicao; i++)
            tabuleiro.executarJogada(true);
    }

    private Pergunta pergunta() {
        return tabuleiro.getPergunta();
    }

    @Test
    public void startingAMatchMirrorsTheOpponentAndLabelsTheSquares() {
        assertTrue(tabuleiro.isJogoEmAndamento());
        assertTrue(local.ehDaVez());
        assertFalse(adversario.ehDaVez());
        assertEquals("verde", adversario.getPeao());
        assertEquals(0, local.getCasa().getPosicao());
        // Both pawns share square 0 at the start.
        assertEquals(2, local.getCasa().informarOcupante().size());
        String[] temas = tabuleiro.getNomesTemas();
        assertEquals(15, temas.length);
        assertEquals("Encapsulamento", temas[0]);
        assertEquals("Herança", temas[5]);
    }

    @Test
    public void aHitMovesOneSquareCountsAndPassesTheTurn() {
        assertTrue(tabuleiro.executarJogada(3, pergunta()));
        assertEquals(1, local.getCasa().getPosicao());
        assertEquals(1, local.getQuantAcertos());
        assertEquals(1, local.getQuantPerguntas());
        assertSame(adversario, tabuleiro.getDaVez());
        // The local pawn moved to 1, so the opponent is alone on square 0.
        assertEquals(1, adversario.getCasa().informarOcupante().size());
    }

    @Test
    public void aMissMovesTwoBackButNotBelowOneAndNotOffTheStart() {
        assertFalse(tabuleiro.executarJogada(0, pergunta()));
        assertEquals(0, local.getCasa().getPosicao());
        assertEquals(1, local.getQuantErros());

        colocarDaVez(5);
        tabuleiro.executarJogada(false);
        assertEquals(3, adversario.getCasa().getPosicao());
        // From square 2, a miss stops at 1 instead of 0.
        colocarDaVez(2);
        tabuleiro.executarJogada(false);
        assertEquals(1, adversario.getCasa().getPosicao());
    }

    @Test
    public void threeSkipsAndTheFourthIsRefused() {
        assertTrue(tabuleiro.pularPergunta());
        assertTrue(tabuleiro.pularPergunta());
        assertTrue(tabuleiro.pularPergunta());
        assertFalse(tabuleiro.pularPergunta());
        // The three skips are asserted on adversario's counter, while local's stays 0.
        assertEquals(0, local.getQuantPulos());
        assertEquals(3, adversario.getQuantPulos());
    }

    @Test
    public void aReceivedMoveMovesTheOpponentSyncsItsSkipsAndReturnsTheTurn() {
        tabuleiro.executarJogada(3, pergunta());
        // true is the opponent's hit and 1 its skip count, which the asserts expect on adversario.
        tabuleiro.executaJogadaRecebida(true, 1);
        assertEquals(1, adversario.getCasa().getPosicao());
        assertEquals(1, adversario.getQuantPulos());
        assertSame(local, tabuleiro.getDaVez());
        assertEquals(1, local.getCasa().getPosicao());
    }

    @Test
    public void reachingSquareSixteenWinsAndEndsTheMatch() {
        colocarDaVez(15);
        // Square 15 is not yet the end; only the hit that reaches 16 wins.
        assertFalse(tabuleiro.verificaFimDeJogo());
        assertEquals(null, tabuleiro.getVencedor());
        assertTrue(tabuleiro.isJogoEmAndamento());
        tabuleiro.executarJogada(3, pergunta());
        assertTrue(tabuleiro.verificaFimDeJogo());
        assertSame(local, tabuleiro.getVencedor());
        assertFalse(tabuleiro.isJogoEmAndamento());
    }

    @Test
    public void theHistoryCountsAnswersAndSkips() {
        tabuleiro.executarJogada(3, pergunta());
        // The opponent's turn, a miss with 3 skips, returns the turn, so the local player can skip
        // and then answer again.
        tabuleiro.executaJogadaRecebida(false, 3);
        tabuleiro.pularPergunta();
        tabuleiro.executarJogada(1, pergunta());
        HistoricoJogador historico = local.getHistoricoJogador();
        assertEquals(2, historico.getQuantPerguntas());
        assertEquals(1, historico.getQuantAcertos());
        assertEquals(1, historico.getQuantErros());
        assertEquals(1, historico.getQuantPulosRealizados());
        // Of the 3 skips, one used leaves 2.
        assertEquals(2, historico.getQuantPulosRestantes());
    }
}
