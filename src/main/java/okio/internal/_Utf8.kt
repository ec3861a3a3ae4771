package okio.internal

import app.strings.StringDecoder

/**
 * Encodes this UTF-16 string as UTF-8. A lone or reversed surrogate becomes a single '?' byte. An
 * empty string gives an empty array.
 */
internal fun String.commonAsUtf8ToByteArray(): ByteArray {
  // Room for the worst case of 4 bytes per character; trimmed at the end.
  val bytes = ByteArray(length * 4)

  // Copy ASCII directly until the first non-ASCII character is seen.
  for (index in 0 until length) {
    val c0 = this[index]
    // At the first non-ASCII char, switch to the general encoder from this index. Every earlier
    // char was already written as one byte.
    if (c0.code >= 0x80) {
      var i = index
      // The output position equals the input index here because each earlier char took exactly one
      // byte.
      var size = index
      while (i < length) {
        val c = this[i]
        when {
          c.code < 0x80 -> {
            // Emit a 7-bit character with 1 byte.
            bytes[size++] = c.code.toByte()
            i++
            // Fast-path contiguous runs of ASCII characters using a tight loop.
            while (i < length && this[i].code < 0x80) {
              bytes[size++] = this[i++].code.toByte()
            }
          }
          c.code < 0x800 -> {
            // Emit a 11-bit character with 2 bytes.
            bytes[size++] = (0xc0 or (c.code shr 6)).toByte() // 110xxxxx
            bytes[size++] = (0x80 or (c.code and 0x3f)).toByte() // 10xxxxxx
            i++
          }
          c.code !in 0xD800..0xDFFF -> {
            // Emit a 16-bit character with 3 bytes.
            bytes[size++] = (0xe0 or (c.code shr 12)).toByte() // 1110xxxx
            bytes[size++] = (0x80 or ((c.code shr 6) and 0x3f)).toByte() // 10xxxxxx
            bytes[size++] = (0x80 or (c.code and 0x3f)).toByte() // 10xxxxxx
            i++
          }
          else -> {
            // c is a surrogate. Make sure it is a high surrogate & that its successor is a low
            // surrogate. If not, the UTF-16 is invalid, in which case we emit a replacement
            // character.
            if (c.code > 0xDBFF || i + 1 == length || this[i + 1].code !in 0xDC00..0xDFFF) {
              bytes[size++] = '?'.code.toByte()
              i++
            } else {
              // Example: D83D DE00 gives ((0x3D shl 10) or 0x200) + 0x10000 = 0x1F600. Infix
              // and/shl apply left to right, so the mask comes before the shift.
              val codePoint = 0x010000 +
                ((c.code and 0x03FF shl 10) or (this[i + 1].code and 0x03FF))

              // Emit a 21-bit character with 4 bytes.
              bytes[size++] = (0xf0 or (codePoint shr 18)).toByte() // 11110xxx
              bytes[size++] = (0x80 or ((codePoint shr 12) and 0x3f)).toByte() // 10xxxxxx
              bytes[size++] = (0x80 or ((codePoint shr 6) and 0x3f)).toByte() // 10xxxxxx
              bytes[size++] = (0x80 or (codePoint and 0x3f)).toByte() // 10xxxxxx

              i += 2
            }
          }
        }
      }
      return bytes.copyOf(size)
    }
    bytes[index] = c0.code.toByte()
  }

  // No non-ASCII char was found, so exactly length bytes were used.
  return bytes.copyOf(length)
}

/**
 * Decodes bytes in [beginIndex, endIndex) as UTF-8. Each malformed, truncated, overlong, surrogate
 * or out-of-range sequence yields U+FFFD, and decoding resumes after the bytes consumed.
 */
internal fun ByteArray.commonToUtf8String(
  beginIndex: Int = 0,
  endIndex: Int = size,
): String {
  if (beginIndex < 0 || endIndex > size || beginIndex > endIndex) {
    throw ArrayIndexOutOfBoundsException(
      StringDecoder.decode("100728") + size + StringDecoder.decode("100729") + beginIndex +
        StringDecoder.decode("100730") + endIndex,
    )
  }

  var i = beginIndex
  // One byte never yields more than one char, and four bytes yield at most two, so the char count
  // can't exceed the byte count.
  val chars = CharArray(endIndex - beginIndex)

  var j = 0
  while (i < endIndex) {
    val b0 = this[i]
    when {
      b0 >= 0 -> {
        // 0xxxxxxx: 1-byte (ASCII) sequence.
        chars[j++] = b0.toInt().toChar()
        i += 1

        // Fast-path contiguous runs of ASCII bytes using a tight loop.
        while (i < endIndex && this[i] >= 0) {
          chars[j++] = this[i].toInt().toChar()
          i += 1
        }
        continue
      }
      // Bytes are signed, so the arithmetic shift of 110xxxxx gives -2. For example, 0xC3 is -61,
      // and -61 shr 5 is -2.
      b0.toInt() shr 5 == -0x2 -> {
        // 110xxxxx: 2-byte sequence.
        when {
          endIndex <= i + 1 -> {
            chars[j++] = '\uFFFD'
            i += 1 // We've consumed only 1 byte.
            continue
          }

          else -> {
            val b1 = this[i + 1]
            when {
              b1.toInt() and 0xc0 != 0x80 -> {
                // The second byte is malformed.
                chars[j++] = '\uFFFD'
                i += 1 // We've consumed only 1 byte.
                continue
              }

              else -> {
                // Remove the 2-byte prefix and merge the leading byte's bits in front.
                val codePoint = b1.toInt() xor 0xf80 xor (b0.toInt() shl 6)
                // Example: C3 A9 gives 0xE9. The leading byte's sign extension cancels the
                // continuation byte's, and the constant removes the leftover prefix bits.
                when {
                  codePoint < 0x80 -> {
                    // Reject bytes which use fewer bytes than necessary (also ASCII overlongs)
                    chars[j++] = '\uFFFD'
                  }

                  else -> {
                    // Valid 2-byte character.
                    chars[j++] = codePoint.toChar()
                  }
                }

                // Consume the leading byte and this one.
                i += 2
                continue
              }
            }
          }
        }
      }
      // 1110xxxx also shifts to -2. For example, 0xE2 is -30, and -30 shr 4 is -2.
      b0.toInt() shr 4 == -0x2 -> {
        // 1110xxxx: 3-byte sequence.
        when {
          // Fewer than three bytes remain, so the sequence is truncated. At most one valid-looking
          // continuation byte is swallowed with it.
          endIndex <= i + 2 -> {
            chars[j++] = '\uFFFD'
            i += 1 // We've consumed only 1 byte.

            // If the next byte doesn't look like 10xxxxxx then this is likely to be a malformed
            // sequence. But even if it is a valid continuation byte, that's still going to be
            // malformed, because we've run out of data.
            if (endIndex > i && this[i].toInt() and 0xc0 == 0x80) {
              i += 1
            }
            continue
          }

          else -> {
            val b1 = this[i + 1]
            when {
              b1.toInt() and 0xc0 != 0x80 -> {
                // The second byte is malformed.
                chars[j++] = '\uFFFD'
                i += 1 // We've consumed only 1 byte.
                continue
              }

              else -> {
                val b2 = this[i + 2]
                when {
                  b2.toInt() and 0xc0 != 0x80 -> {
                    // The third byte is malformed.
                    chars[j++] = '\uFFFD'
                    i += 2 // We've consumed only 2 bytes.
                    continue
                  }

                  else -> {
                    // Remove the 3-byte prefix and merge the earlier bytes' bits in front.
                    val codePoint = b2.toInt() xor 0xfffe1f80.toInt() xor
                      (b1.toInt() shl 6) xor
                      (b0.toInt() shl 12)
                    // Example: E2 82 AC gives 0x20AC.
                    when {
                      codePoint < 0x800 -> {
                        // Reject bytes which use fewer bytes than necessary (also 2-byte overlongs)
                        chars[j++] = '\uFFFD'
                      }

                      codePoint in 0xD800..0xDFFF -> {
                        // Surrogate code points are not valid characters.
                        chars[j++] = '\uFFFD'
                      }

                      else -> {
                        // Valid 3-byte character.
                        chars[j++] = codePoint.toChar()
                      }
                    }

                    // Consume the leading byte and the two that follow.
                    i += 3
                    continue
                  }
                }
              }
            }
          }
        }
      }
      // 11110xxx gives -2 after shr 3. Bytes 0xF8 and above match no branch and fall to the else.
      b0.toInt() shr 3 == -0x2 -> {
        // 11110xxx: 4-byte sequence.
        when {
          endIndex <= i + 3 -> {
            chars[j++] = '\uFFFD'
            i += 1 // We've consumed only 1 byte.

            // Consume any following byte that look like 10xxxxxx. But even if it isn't, that's still
            // going to be malformed, because we've run out of data.
            var c = 1
            // Swallows at most three trailing continuation bytes, and never reads past endIndex.
            while (c < 4 && endIndex > i && this[i].toInt() and 0xc0 == 0x80) {
              i += 1
              c += 1
            }
            continue
          }

          else -> {
            val b1 = this[i + 1]
            when {
              b1.toInt() and 0xc0 != 0x80 -> {
                // The second byte is malformed.
                chars[j++] = '\uFFFD'
                i += 1 // We've consumed only 1 byte.
                continue
              }

              else -> {
                val b2 = this[i + 2]
                when {
                  b2.toInt() and 0xc0 != 0x80 -> {
                    // The third byte is malformed.
                    chars[j++] = '\uFFFD'
                    i += 2 // We've consumed only 2 bytes.
                    continue
                  }

                  else -> {
                    val b3 = this[i + 3]
                    when {
                      b3.toInt() and 0xc0 != 0x80 -> {
                        // The fourth byte is malformed.
                        chars[j++] = '\uFFFD'
                        i += 3 // We've consumed only 3 bytes.
                        continue
                      }

                      else -> {
                        // Remove the 4-byte prefix and merge the earlier bytes' bits in front.
                        val codePoint = b3.toInt() xor 0x381f80 xor
                          (b2.toInt() shl 6) xor
                          (b1.toInt() shl 12) xor
                          (b0.toInt() shl 18)
                        when {
                          // Four bytes can encode up to 0x1FFFFF, which is above the Unicode
                          // limit.
                          codePoint > 0x10FFFF -> {
                            // Beyond the Unicode range.
                            chars[j++] = '\uFFFD'
                          }

                          codePoint in 0xD800..0xDFFF -> {
                            // Surrogate code points are not valid characters.
                            chars[j++] = '\uFFFD'
                          }

                          // Values below 0x10000 fit in three bytes, so a 4-byte form is overlong.
                          codePoint < 0x10000 -> {
                            // Reject bytes which use fewer bytes than necessary (also 3-byte overlongs)
                            chars[j++] = '\uFFFD'
                          }

                          else -> {
                            // Valid 4-byte character.
                            when (codePoint) {
                              0xFFFD -> {
                                chars[j++] = '\uFFFD'
                              }

                              else -> {
                                // Write it as a surrogate pair to chars.
                                chars[j++] = (0xD7C0 + (codePoint ushr 10)).toChar() // HIGH_SURROGATE
                                // Example: 0x1F600 yields 0xD7C0 + 0x7D = 0xD83D above and 0xDC00
                                // + 0x200 = 0xDE00 here. 0xD7C0 is 0xD800 minus (0x10000 shr 10),
                                // which folds in the 0x10000 offset.
                                chars[j++] = (0xDC00 + (codePoint and 0x3ff)).toChar() // LOW_SURROGATE
                              }
                            }
                          }
                        }

                        // Consume the leading byte and the three that follow.
                        i += 4
                        continue
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      else -> {
        // This is a stray continuation byte or a lead of 0xF8 and up. Only this byte is consumed.
        chars[j++] = '\uFFFD'
        i += 1
        continue
      }
    }
  }
  // Create a string with only the head of the original buffer.
  return chars.concatToString(0, j)
}
