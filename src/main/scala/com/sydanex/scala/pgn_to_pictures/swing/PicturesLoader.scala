/*
 * Cuts a single chess piece out of one bundled sprite sheet by its FEN letter and scales it to a
 * square of the requested size.
 */
package com.sydanex.scala.pgn_to_pictures.swing

import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.imgscalr.Scalr

object PicturesLoader {

  private val filePath = "/merida.png"
  private val fileStream = getClass.getResourceAsStream(filePath)
  /**
   * Read once, on first use of the object; the finally closes the stream even if reading fails.
   */
  val filePicture:BufferedImage = try ImageIO.read(fileStream) finally fileStream.close()

  def getPicture(fenCode: Char, cellSize: Int): Option[BufferedImage] = {
    val fenPiecesCodes = "pnbrqkPNBRQK"
    fenPiecesCodes.contains(fenCode) match {
      case false => None
      case true => {
        // white pieces are on line 0 in the file, black pieces on line 1
        val lineIndex = if (fenCode.isUpper) 0 else 1
        val colIndex = "pnbrqk".indexOf(fenCode.toLower)
        // Each sprite is 75 pixels square, so black queen 'q' gives column 4, row 1, and a crop
        // starting at (300, 75).
        val piecePicture = Scalr.crop(filePicture, 75*colIndex,75*lineIndex, 75, 75)
        Some(Scalr.resize(piecePicture, cellSize, cellSize))
      }
    }
  }
}
