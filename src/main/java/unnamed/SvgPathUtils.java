/*
 * Turns SVG path data text into PathSegment objects and replays them onto an
 * android.graphics.Path. parsePathData cuts the text at each command letter, tokenizes the numbers
 * after it, and trims the number buffer with resizeFloats; if any number fails to parse, the whole
 * result is null. drawPathData walks the segments in order and keeps the current point, last
 * control point and subpath start from one segment to the next. This lets relative commands,
 * smooth curves and closes resolve against earlier segments, so segments must be drawn in parsed
 * order onto one Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public abstract class SvgPathUtils {

  public static PathSegment[] parsePathData(String pathData) {
    ArrayList<PathSegment> segments = new ArrayList<>();
    int currentStartIndex = 0;
    // Starting at 1 keeps the first character, expected to be a command letter, inside the first
    // chunk instead of cutting there.
    int currentEndIndex = 1;
    while (currentEndIndex < pathData.length()) {
      // Advance to the next command letter; 'e' and 'E' belong to exponents.
      while (currentEndIndex < pathData.length()) {
        char c = pathData.charAt(currentEndIndex);
        // (c - 65) * (c - 90) <= 0 holds only for c from 'A' (65) to 'Z' (90). For 'M', 12 * -13 =
        // -156 passes; the second product tests 'a' to 'z' the same way.
        if (((c - 65) * (c - 90) <= 0 || (c - 97) * (c - 122) <= 0)
            && c != 'e'
            && c != 'E') {
          break;
        }
        currentEndIndex += 1;
      }
      // Each chunk runs from one command letter up to, but not including, the next; trim drops
      // spaces between the last number and the next letter.
      String chunk = pathData.substring(currentStartIndex, currentEndIndex).trim();
      if (!chunk.isEmpty()) {
        float[] params;
        if (chunk.charAt(0) == 'z' || chunk.charAt(0) == 'Z') {
          params = new float[0];
        } else {
          try {
            // chunk.length() is an upper bound on the number count because each number takes at
            // least one character; resizeFloats later trims the array to count.
            float[] dataArray = new float[chunk.length()];
            int count = 0;
            int length = chunk.length();
            // Index 0 holds the command letter, so numbers start at 1.
            int tokenStart = 1;
            // Tracing "M10-5.5.5": the '-' at index 3 ends "10" and starts the next token. The
            // second '.' at index 7 ends "-5.5", and ".5" runs to the end, giving [10, -5.5, 0.5].
            while (tokenStart < length) {
              boolean afterExponent = false;
              boolean seenDot = false;
              boolean endOfToken = false;
              // A '-' or a second '.' ends the number and also starts the next one.
              boolean nextStartsHere = false;
              int tokenEnd;
              for (tokenEnd = tokenStart; tokenEnd < chunk.length(); tokenEnd++) {
                char currentChar = chunk.charAt(tokenEnd);
                if (currentChar == ' ') {
                  afterExponent = false;
                  endOfToken = true;
                } else if (currentChar == 'E' || currentChar == 'e') {
                  afterExponent = true;
                } else if (currentChar == ',') {
                  afterExponent = false;
                  endOfToken = true;
                } else if (currentChar == '-') {
                  // A '-' at the start of a token is the number's own sign, and right after 'e' it
                  // is the exponent's sign, as in 1e-5; only elsewhere does it split.
                  if (tokenEnd != tokenStart && !afterExponent) {
                    endOfToken = true;
                    nextStartsHere = true;
                  }
                  afterExponent = false;
                } else if (currentChar == '.') {
                  if (!seenDot) {
                    seenDot = true;
                  } else {
                    endOfToken = true;
                    nextStartsHere = true;
                  }
                  afterExponent = false;
                } else {
                  afterExponent = false;
                }
                if (endOfToken) {
                  break;
                }
              }
              // Two separators in a row, as in "1, 2", give an empty token, which is skipped.
              if (tokenStart < tokenEnd) {
                dataArray[count] = Float.parseFloat(chunk.substring(tokenStart, tokenEnd));
                count += 1;
              }
              // A space or comma is consumed, but a '-' or '.' that split the token belongs to the
              // next number, so scanning restarts on it.
              if (nextStartsHere) {
                tokenStart = tokenEnd;
              } else {
                tokenStart = tokenEnd + 1;
              }
            }
            params = SvgPathUtils.resizeFloats(count, dataArray);
          } catch (NumberFormatException e) {
            Logger.error("error in parsing \"" + chunk + "\"", e);
            return null;
          }
        }
        segments.add(new PathSegment(chunk.charAt(0), params));
      }
      currentStartIndex = currentEndIndex;
      currentEndIndex += 1;
    }
    // The loop stops once currentEndIndex reaches the end, so a final letter standing alone, like
    // the Z in "M1 1Z", never got its own chunk and is added here with no params. For an empty
    // string currentStartIndex 0 is not below length 0, so nothing is added.
    if (currentEndIndex - currentStartIndex == 1 && currentStartIndex < pathData.length()) {
      segments.add(new PathSegment(pathData.charAt(currentStartIndex), new float[0]));
    }
    return segments.toArray(new PathSegment[0]);
  }

  /**
   * Returns a new array of newLength that holds the first min(newLength, oldFloats.length) values,
   * zero-filled beyond that; newLength 3 from a 9-slot buffer keeps the first 3. A negative length
   * is reported and yields null.
   */
  public static float[] resizeFloats(int newLength, float[] oldFloats) {
    if (newLength < 0) {
      ErrorReporter.report();
      return null;
    }
    int copyLength = Math.min(newLength, oldFloats.length);
    float[] newFloats = new float[newLength];
    System.arraycopy(oldFloats, 0, newFloats, 0, copyLength);
    return newFloats;
  }

  public static void drawPathData(PathSegment[] pathData, Path outPath) {
    // Current point, last control point and subpath start, carried between segments.
    float[] coordsBuffer = new float[6];
    // Starting from 'm' means the first S or T follows no curve, so it does not reflect a control
    // point.
    char prevCommand = 'm';
    for (PathSegment pathSegment : pathData) {
      float prevX = coordsBuffer[0];
      float prevY = coordsBuffer[1];
      float prevControlX = coordsBuffer[2];
      float prevControlY = coordsBuffer[3];
      float lastMoveX = coordsBuffer[4];
      float lastMoveY = coordsBuffer[5];
      char command = pathSegment.type;
      float[] args = pathSegment.params;
      // increment is how many args one repetition of the command consumes; the default 2 covers M,
      // L and T. Each pass reads up to index + increment - 1, so args.length is expected to be a
      // multiple of increment.
      int increment = 2;
      switch (command) {
        case 'A', 'a' -> increment = 7;
        case 'C', 'c' -> increment = 6;
        case 'H', 'h', 'V', 'v' -> increment = 1;
        case 'Q', 'q', 'S', 's' -> increment = 4;
        // Z closes the subpath and puts the current and control points back at its start. The
        // moveTo lets a following relative command begin there; Z has no args, so the loop below
        // does not run.
        case 'Z', 'z' -> {
          outPath.close();
          prevX = lastMoveX;
          prevControlX = lastMoveX;
          prevY = lastMoveY;
          prevControlY = lastMoveY;
          outPath.moveTo(lastMoveX, lastMoveY);
        }
      }
      int index = 0;
      // Repeated arg groups redraw the same command; "l1 2 3 4" draws two lines.
      while (index < args.length) {
        float controlX;
        float controlY;
        switch (command) {
          case 'A' -> {
            controlX = args[index + 5];
            controlY = args[index + 6];
            // Following the SVG arc order, drawArc gets the current point and the end point, then
            // the radii, the x-axis rotation, and the large-arc and sweep flags, where any nonzero
            // value counts as true.
            PathSegment.drawArc(
                outPath,
                prevX,
                prevY,
                controlX,
                controlY,
                args[index],
                args[index + 1],
                args[index + 2],
                args[index + 3] != 0.0f,
                args[index + 4] != 0.0f);
            prevX = controlX;
            prevY = controlY;
            // An arc leaves no control point to reflect, so the control point is set to the end
            // point.
            prevControlX = prevX;
            prevControlY = prevY;
          }
          case 'C' -> {
            outPath.cubicTo(
                args[index],
                args[index + 1],
                args[index + 2],
                args[index + 3],
                args[index + 4],
                args[index + 5]);
            prevX = args[index + 4];
            prevY = args[index + 5];
            prevControlX = args[index + 2];
            prevControlY = args[index + 3];
          }
          case 'H' -> {
            outPath.lineTo(args[index], prevY);
            prevX = args[index];
          }
          case 'Q' -> {
            outPath.quadTo(
                args[index], args[index + 1], args[index + 2], args[index + 3]);
            prevControlX = args[index];
            prevControlY = args[index + 1];
            prevX = args[index + 2];
            prevY = args[index + 3];
          }
          case 'V' -> {
            outPath.lineTo(prevX, args[index]);
            prevY = args[index];
          }
          case 'S' -> {
            if (prevCommand == 'c'
                || prevCommand == 's'
                || prevCommand == 'C'
                || prevCommand == 'S') {
              // Reflects the last control point through the current point: current (10, 0) and
              // control (8, 0) give (12, 0). prevX/prevY hold this control point only until they
              // are set to the end point below.
              prevX = prevX * 2.0f - prevControlX;
              prevY = prevY * 2.0f - prevControlY;
            }
            outPath.cubicTo(
                prevX,
                prevY,
                args[index],
                args[index + 1],
                args[index + 2],
                args[index + 3]);
            prevControlX = args[index];
            prevControlY = args[index + 1];
            prevX = args[index + 2];
            prevY = args[index + 3];
          }
          case 'T' -> {
            if (prevCommand == 'q'
                || prevCommand == 't'
                || prevCommand == 'Q'
                || prevCommand == 'T') {
              prevX = prevX * 2.0f - prevControlX;
              prevY = prevY * 2.0f - prevControlY;
            }
            outPath.quadTo(prevX, prevY, args[index], args[index + 1]);
            // The control point actually used, reflected or not, is kept so a following T can
            // reflect it again.
            prevControlX = prevX;
            prevControlY = prevY;
            prevX = args[index];
            prevY = args[index + 1];
          }
          case 'L' -> {
            outPath.lineTo(args[index], args[index + 1]);
            prevX = args[index];
            prevY = args[index + 1];
          }
          case 'M' -> {
            prevX = args[index];
            prevY = args[index + 1];
            // Coordinate pairs after the first in a move are implicit line-tos, as SVG defines.
            // Only the first pair starts a subpath and records the point Z returns to.
            if (index > 0) {
              outPath.lineTo(args[index], args[index + 1]);
            } else {
              outPath.moveTo(args[index], args[index + 1]);
              lastMoveX = prevX;
              lastMoveY = prevY;
            }
          }
          case 'a' -> {
            // drawArc takes absolute coordinates, so the relative end point is offset by the
            // current point.
            controlX = args[index + 5] + prevX;
            controlY = args[index + 6] + prevY;
            PathSegment.drawArc(
                outPath,
                prevX,
                prevY,
                controlX,
                controlY,
                args[index],
                args[index + 1],
                args[index + 2],
                args[index + 3] != 0.0f,
                args[index + 4] != 0.0f);
            prevX = controlX;
            prevY = controlY;
            prevControlX = controlX;
            prevControlY = controlY;
          }
          case 'c' -> {
            outPath.rCubicTo(
                args[index],
                args[index + 1],
                args[index + 2],
                args[index + 3],
                args[index + 4],
                args[index + 5]);
            // Stored control points are absolute even for relative commands, which lets S after c,
            // or s after C, reflect correctly.
            prevControlX = prevX + args[index + 2];
            prevControlY = prevY + args[index + 3];
            prevX += args[index + 4];
            prevY += args[index + 5];
          }
          case 'h' -> {
            outPath.rLineTo(args[index], 0.0f);
            prevX += args[index];
          }
          case 'q' -> {
            outPath.rQuadTo(
                args[index], args[index + 1], args[index + 2], args[index + 3]);
            prevControlX = prevX + args[index];
            prevControlY = prevY + args[index + 1];
            prevX += args[index + 2];
            prevY += args[index + 3];
          }
          case 's' -> {
            // With no preceding cubic, the relative first control is 0, meaning the current point.
            // Otherwise it is current minus last control, the reflection expressed as an offset.
            controlX = 0.0f;
            controlY = 0.0f;
            if (prevCommand == 'c'
                || prevCommand == 's'
                || prevCommand == 'C'
                || prevCommand == 'S') {
              controlX = prevX - prevControlX;
              controlY = prevY - prevControlY;
            }
            outPath.rCubicTo(
                controlX,
                controlY,
                args[index],
                args[index + 1],
                args[index + 2],
                args[index + 3]);
            prevControlX = prevX + args[index];
            prevControlY = prevY + args[index + 1];
            prevX += args[index + 2];
            prevY += args[index + 3];
          }
          case 't' -> {
            controlX = 0.0f;
            controlY = 0.0f;
            if (prevCommand == 'q'
                || prevCommand == 't'
                || prevCommand == 'Q'
                || prevCommand == 'T') {
              controlX = prevX - prevControlX;
              controlY = prevY - prevControlY;
            }
            outPath.rQuadTo(
                controlX, controlY, args[index], args[index + 1]);
            prevControlX = prevX + controlX;
            prevControlY = prevY + controlY;
            prevX += args[index];
            prevY += args[index + 1];
          }
          case 'l' -> {
            outPath.rLineTo(args[index], args[index + 1]);
            prevX += args[index];
            prevY += args[index + 1];
          }
          case 'm' -> {
            prevX += args[index];
            prevY += args[index + 1];
            if (index > 0) {
              outPath.rLineTo(args[index], args[index + 1]);
            } else {
              outPath.rMoveTo(args[index], args[index + 1]);
              lastMoveX = prevX;
              lastMoveY = prevY;
            }
          }
          case 'v' -> {
            outPath.rLineTo(0.0f, args[index]);
            prevY += args[index];
          }
        }
        index += increment;
        // Updated per repetition so that a second group in the same S segment reflects off the
        // first.
        prevCommand = command;
      }
      coordsBuffer[0] = prevX;
      coordsBuffer[1] = prevY;
      coordsBuffer[2] = prevControlX;
      coordsBuffer[3] = prevControlY;
      coordsBuffer[4] = lastMoveX;
      coordsBuffer[5] = lastMoveY;
      // This also covers segments with no args, such as Z, so an S or T right after Z sees 'Z' and
      // does not reflect.
      prevCommand = pathSegment.type;
    }
  }
}
