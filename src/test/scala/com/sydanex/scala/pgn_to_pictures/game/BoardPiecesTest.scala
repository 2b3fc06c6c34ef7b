/*
 * Checks BoardPieces against FEN strings: lookup by Cell or by line and column, full replacement
 * of pieces by a second setFromFen, writing back with toFen, refusal of a short rank, and the text
 * form.
 */
package com.sydanex.scala.pgn_to_pictures.game

import org.junit.Assert._
import org.junit.Test

class BoardPiecesTest {

  private val afterE4 = "rnbqkbnr/pppppppp/8/8/4P3/8/PPPP1PPP/RNBQKBNR"

  @Test def readsFenAndLooksUpPieces(): Unit = {
    val board = new BoardPieces()
    board.setFromFen(s"$afterE4 b KQkq e3 0 1")
    assertEquals(Piece.fromFenChar('K'), board.getPieceAt(Cell(File.FileE, Rank.Rank1)))
    assertEquals(Piece.fromFenChar('P'), board.getPieceAt(Cell(File.FileE, Rank.Rank4)))
    assertEquals(None, board.getPieceAt(Cell(File.FileE, Rank.Rank2)))
    assertEquals(Piece.fromFenChar('q'), board.getPieceAt(7, 3))
  }

  @Test def secondFenLeavesNoPieceOfFirst(): Unit = {
    val board = new BoardPieces()
    board.setFromFen(afterE4)
    board.setFromFen("4k3/8/8/8/8/8/8/4K3 w - - 0 1")
    // Only the placement field comes back, and the side to move, castling and counters are
    // dropped.
    assertEquals("4k3/8/8/8/8/8/8/4K3", board.toFen)
  }

  @Test def writesBackTheFenItRead(): Unit = {
    val board = new BoardPieces()
    board.setFromFen(afterE4)
    assertEquals(afterE4, board.toFen)
  }

  @Test(expected = classOf[IllegalArgumentException])
  def rankOfSevenCellsIsRefused(): Unit = {
    new BoardPieces().setFromFen("rnbqkbnr/ppppppp/8/8/8/8/PPPPPPPP/RNBQKBNR")
  }

  @Test def showsTheBoardAsText(): Unit = {
    val board = new BoardPieces()
    board.setFromFen("8/8/8/8/8/8/8/K6k")
    val emptyLines = Seq.fill(7)("[ , , , , , , , ]").mkString(",")
    assertEquals(s"Board : [[K, , , , , , ,k],$emptyLines]", board.toString)
  }
}
