/*
 * Identifies a board square by one of eight files and one of eight ranks.
 */
package com.sydanex.scala.pgn_to_pictures.game

object File extends Enumeration {
  val FileA, FileB, FileC, FileD, FileE, FileF, FileG, FileH = Value
}

object Rank extends Enumeration {
  val Rank1, Rank2, Rank3, Rank4, Rank5, Rank6, Rank7, Rank8 = Value
}

case class Cell(file: File.Value, rank: Rank.Value)
