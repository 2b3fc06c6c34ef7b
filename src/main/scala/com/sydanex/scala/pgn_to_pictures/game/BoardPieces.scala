/*
 * Stores an 8x8 grid of optional pieces that is read from and written back to the board field of a
 * FEN string. setFromFen clears the grid, expands each rank's digits into placeholder cells and
 * stores any piece Piece.fromFenChar returns. toFen turns empty cells back into counts. Row 0 is
 * the rank that FEN writes last.
 */
package com.sydanex.scala.pgn_to_pictures.game

import scala.util.matching.Regex

class BoardPieces {
  private val values: Array[Array[Option[Piece]]] = Array.fill(8,8)(None)

  def setFromFen(fenValue: String) = {
    erase()

    // Only the first whitespace-separated field is used, and the rest of the FEN is ignored.
    val interestingPart = fenValue.trim.split("\\s+")(0)
    // The ranks are reversed so that row 0 is rank 1. Fewer than eight ranks fails with an index
    // error in the loop.
    val linesFrom1To8: Array[String] = interestingPart.split("/").reverse

    for (lineIndex <- 0 until 8){
      val lineValue = linesFrom1To8(lineIndex)
      val uncompressedValue = uncompress(lineValue)

      // For example, "3p4" expands to "###p####" of length 8, while "3p5" gives length 9 and is
      // rejected.
      if (uncompressedValue.length != 8){
        throw new IllegalArgumentException(
          s"Bad fen value - in the board part - : ${linesFrom1To8(lineIndex)}, ${uncompressedValue.length} cells used instead of 8"
        )
      }

      for (colIndex <- 0 until 8){
        val currChar = uncompressedValue(colIndex)
        val pieceAsOption: Option[Piece] = Piece.fromFenChar(currChar)

        pieceAsOption match {
          case Some(_) => values(lineIndex)(colIndex) = pieceAsOption
          case None => ()
        }
      }
    }
  }

  def getPieceAt(line: Int, col: Int) = values(line)(col)

  def getPieceAt(cell : Cell): Option[Piece] = getPieceAt(line = cell.rank.id, col = cell.file.id)

  // Expands each digit into that many '#' placeholder cells
  private def uncompress(line: String): String = {
    "\\d".r.replaceAllIn(line, _ match {
      case Regex.Match(part) => "#" * part.toInt
    })
  }

  /**
   * Reversing brings back FEN's top-rank-first order. For example, two empty cells, a piece and
   * five empty cells give "2", the piece, then "5".
   */
  def toFen : String = values.reverse.map((line: Array[Option[Piece]]) => {
    val result = new StringBuffer()
    var emptyCells = 0

    for(piece <- line){
      piece match {
        case Some(containedValue) => {
          if (emptyCells > 0){
            result.append(emptyCells)
            emptyCells = 0
          }
          result.append(containedValue)
        }
        case None => emptyCells += 1
      }
    }

    // This flushes a trailing run of empty cells, so a fully empty rank becomes "8".
    if (emptyCells > 0){
      result.append(emptyCells)
    }
    result.toString()
  }).mkString("/")

  private def erase() {
    for (lineIndex <- 0 until 8) {
      values(lineIndex) = Array.fill(8)(None)
    }
  }

  override def toString = {

    def strForLine(lineValues: Array[Option[Piece]]): String = lineValues.map((pieceAsOption: Option[Piece]) => pieceAsOption match {
      case Some(value) => value
      case None => " "
    }).mkString("[",",","]")

    // Rows print rank 1 first, which is the opposite of FEN order.
    val str = values.map(strForLine).mkString("[",",","]")
    s"Board : $str"
  }
}
