package com.sydanex.scala.pgn_to_pictures.game

// Upper case letters are white pieces, lower case letters black pieces.
case class Piece(fenChar: Char) {
  override def toString = fenChar.toString
}

object Piece {
  def fromFenChar(fenChar: Char): Option[Piece] = "pnbrqkPNBRQK".contains(fenChar) match {
    case true => Some(Piece(fenChar))
    case false => None
  }
}
