/*
 * Loads a FEN from the first argument, prints the board and its FEN, then paints each piece's
 * picture into a transparent eight-by-eight grid saved as a PNG at the second path.
 */
package com.sydanex.scala.pgn_to_pictures

import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.sydanex.scala.pgn_to_pictures.game.BoardPieces
import com.sydanex.scala.pgn_to_pictures.swing.PicturesLoader

object Example {

  // Arguments : fen, output png path, optional cell size
  def main(args: Array[String]): Unit = {
    val cellSize = if (args.length > 2) args(2).toInt else 50
    val board = new BoardPieces()
    board.setFromFen(args(0))
    println(board)
    println(board.toFen)

    val picture = new BufferedImage(8*cellSize, 8*cellSize, BufferedImage.TYPE_INT_ARGB)
    val graphics = picture.createGraphics()
    // Line 0 is rank 1, drawn at the bottom.
    for (line <- 0 until 8; col <- 0 until 8; piece <- board.getPieceAt(line, col);
         piecePicture <- PicturesLoader.getPicture(piece.fenChar, cellSize)) {
      graphics.drawImage(piecePicture, col*cellSize, (7-line)*cellSize, null)
    }
    graphics.dispose()
    ImageIO.write(picture, "png", new File(args(1)))
  }
}
