/*
 * Decodes a bit stream into text, starting at a given bit position, using three modes: numeric
 * digit pairs, a five- or six-bit alphanumeric set and a five- to eight-bit ISO set. decode calls
 * decodeSegment repeatedly, and each call clears the shared text buffer, places the shared cursor
 * and runs readSegment. readSegment hands control to the reader for the cursor's current mode
 * until a read ends the segment or the position stops moving. The is* predicates check the
 * remaining length and the value range before the matching decode* method reads. Latch patterns
 * between characters change the cursor's mode, and that mode is not reset between segments.
 */
package barcode.decode;

import com.google.zxing.common.BitArray;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class StreamDecoder {
	/**
	 * Holds the read position and the current mode; the read* methods move it, and its mode
	 * carries over from one decodeSegment call to the next.
	 */
	public final BitCursor cursor = new BitCursor();
	/**
	 * Collects the characters of the segment being read; decodeSegment empties it first, so its
	 * content only lasts until the next segment starts.
	 */
	public final StringBuilder text = new StringBuilder();
	public final BitArray source;

	public StreamDecoder(BitArray source) {
		this.source = source;
	}

	/**
	 * Reads count bits most significant first: bits 1, 0, 1 at offset give 4 + 0 + 1 = 5, and a
	 * count of 0 returns 0.
	 */
	public static int readBitsFrom(BitArray bits, int offset, int count) {
		int value = 0;
		for (int i = 0; i < count; i++) {
			if (bits.get(offset + i)) value |= 1 << (count - i - 1);
		}
		return value;
	}

	/**
	 * Appends each segment's translated text to result and returns all of result, so any text
	 * already in it stays at the front. A value left over at a segment's end becomes the prefix of
	 * the next segment. The loop ends when a segment's next position equals its start, meaning no
	 * bits were consumed.
	 */
	public String decode(StringBuilder result, int pos) throws NotFoundException, FormatException {
		String fnc1 = null;
		do {
			TextSegment text_segment = decodeSegment(pos, fnc1);
			// A null translation skips the append, but the loop still moves on to the segment's
			// next position.
			String translated = Transliterator.translate(text_segment.getText());
			if (translated != null) result.append(translated);
			fnc1 = text_segment.hasRemaining() ? String.valueOf(text_segment.getRemainingValue()) : null;
			if (pos == text_segment.getNextPosition()) {
				return result.toString();
			}
			pos = text_segment.getNextPosition();
		} while (true);
	}

	/**
	 * Returns the character and the position just after its 5 or 6 bits; five-bit codes are tried
	 * first so digits and '$' take only five bits.
	 */
	public CharBlock decodeAlphaChar(int pos) {
		int bits = readBits(pos, 5);
		if (bits == 15) {
			return new CharBlock(pos + 5, '$');
		}
		// For example, 7 gives 48 + 7 - 5 = 50, which is '2'.
		if (bits >= 5 && bits < 15) {
			return new CharBlock(pos + 5, (char) (48 + bits - 5));
		}
		bits = readBits(pos, 6);
		// The value plus 33 runs from 65 to 90, so 32 gives 'A' and 57 gives 'Z'.
		if (bits >= 32 && bits < 58) {
			return new CharBlock(pos + 6, (char) (bits + 33));
		}
		switch (bits) {
			case 58:
				return new CharBlock(pos + 6, '*');
			case 59:
				return new CharBlock(pos + 6, ',');
			case 60:
				return new CharBlock(pos + 6, '-');
			case 61:
				return new CharBlock(pos + 6, '.');
			case 62:
				return new CharBlock(pos + 6, '/');
			default:
				throw new IllegalStateException("Decoding invalid alphanumeric value: " + bits);
		}
	}

	/**
	 * Builds one segment starting at pos; a non-null fnc1 is written first so a value carried over
	 * from the previous segment opens this one, while the cursor's mode is left as it was.
	 */
	public TextSegment decodeSegment(int pos, String fnc1) throws FormatException {
		text.setLength(0);
		if (fnc1 != null) text.append(fnc1);
		cursor.setPosition(pos);
		TextSegment segment = readSegment();
		// A null segment, or one without a remaining value, yields just the position and text;
		// otherwise the remaining value is passed on for decode to carry forward.
		if (segment == null || !segment.hasRemaining()) return new TextSegment(cursor.getPosition(), text.toString());
		return new TextSegment(cursor.getPosition(), text.toString(), segment.getRemainingValue());
	}

	/**
	 * Digits and '$' follow the alpha rules. Then 7-bit 64 to 89 give 'A' to 'Z' (bits+1), 90 to
	 * 115 give 'a' to 'z' (bits+7), and 8-bit 232 to 252 give punctuation and space. Any other
	 * value throws FormatException.getFormatInstance().
	 */
	public CharBlock decodeIsoChar(int pos) throws FormatException {
		int bits = readBits(pos, 5);
		if (bits == 15) {
			return new CharBlock(pos + 5, '$');
		}
		if (bits >= 5 && bits < 15) {
			return new CharBlock(pos + 5, (char) (48 + bits - 5));
		}
		bits = readBits(pos, 7);
		if (bits >= 64 && bits < 90) {
			return new CharBlock(pos + 7, (char) (bits + 1));
		}
		if (bits >= 90 && bits < 116) {
			return new CharBlock(pos + 7, (char) (bits + 7));
		}

		switch (readBits(pos, 8)) {
			case 232:
				return new CharBlock(pos + 8, '!');
			case 233:
				return new CharBlock(pos + 8, '"');
			case 234:
				return new CharBlock(pos + 8, '%');
			case 235:
				return new CharBlock(pos + 8, '&');
			case 236:
				return new CharBlock(pos + 8, '\'');
			case 237:
				return new CharBlock(pos + 8, '(');
			case 238:
				return new CharBlock(pos + 8, ')');
			case 239:
				return new CharBlock(pos + 8, '*');
			case 240:
				return new CharBlock(pos + 8, '+');
			case 241:
				return new CharBlock(pos + 8, ',');
			case 242:
				return new CharBlock(pos + 8, '-');
			case 243:
				return new CharBlock(pos + 8, '.');
			case 244:
				return new CharBlock(pos + 8, '/');
			case 245:
				return new CharBlock(pos + 8, ':');
			case 246:
				return new CharBlock(pos + 8, ';');
			case 247:
				return new CharBlock(pos + 8, '<');
			case 248:
				return new CharBlock(pos + 8, '=');
			case 249:
				return new CharBlock(pos + 8, '>');
			case 250:
				return new CharBlock(pos + 8, '?');
			case 251:
				return new CharBlock(pos + 8, '_');
			case 252:
				return new CharBlock(pos + 8, ' ');
			default:
				// isIsoChar tests eight bits only after the five- and seven-bit tests fail, which
				// leaves seven-bit values 116 to 127 (eight-bit 232 to 255), and it keeps only 232
				// to 252, so readIsoSegment never reaches this throw.
				throw FormatException.getFormatInstance();
		}
	}

	/**
	 * When fewer than 7 bits remain, 4 bits are read and the position jumps to the end: 0 gives 10
	 * and 10, and n gives n - 1 and 10, so 0101 gives 4 and 10. Otherwise the 7-bit value minus 8
	 * is split into value / 11 and value % 11, each 0 to 10: 0011011 = 27 gives 19, so 1 and 8.
	 */
	public PairBlock decodeDoublePair(int pos) throws FormatException {
		int ten_bit = pos + 7;
		if (ten_bit > source.getSize()) {
			int four_bit = readBits(pos, 4);
			if (four_bit == 0) {
				return new PairBlock(source.getSize(), 10, 10);
			}
			return new PairBlock(source.getSize(), four_bit - 1, 10);
		}
		// After isNumericChar returns true the 7-bit value is at least 8, so this is never
		// negative.
		int seven_bit = readBits(pos, 7) - 8;
		return new PairBlock(ten_bit, seven_bit / 11, seven_bit % 11);
	}

	public int readBits(int pos, int length) {
		return readBitsFrom(source, pos, length);
	}

	/**
	 * True only when three bits exist at pos and all are false; with fewer than three left it
	 * returns false, and pos++ changes only the local copy.
	 */
	public boolean isTerminator(int pos) {
		//这个结束符号也要检查吧
		int x = 3;
		if (pos + x > source.getSize()) {
			return false;
		}
		for (; x > 0; x--) {
			if (source.get(pos++)) return false;
		}
		return true;
	}

	/**
	 * Matches false, false, true, false, false. Positions at or past source.getSize() are skipped, so a
	 * shorter tail that fits so far still matches. At least one position must exist.
	 */
	public boolean isSwitchToAlpha(int pos) {
		int patternLength = 5;
		int trueIndex = 2;
		int minPositions = 1;
		if (pos + minPositions > source.getSize()) {
			return false;
		}
		for (int i = 0; i < patternLength; i++) {
			if (i + pos >= source.getSize()) {
				break;
			}
			if (i == trueIndex) {
				if (!source.get(pos + trueIndex)) {
					return false;
				}
			} else if (source.get(pos + i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * True when up to four positions from pos are all false. Positions past source.getSize() are
	 * skipped, but at least one must exist.
	 */
	public boolean isSwitchToNumeric(int pos) {
		int times = 4;
		if (pos + 1 > source.getSize()) {
			return false;
		}
		for (int i = 0; i < times; i++) {
			if (i + pos >= source.getSize()) {
				break;
			}
			if (source.get(pos + i)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The five-bit test accepts 5 to 15, the digits and '$' that decodeAlphaChar maps, and needs
	 * only five remaining bits.
	 */
	public boolean isAlphaChar(int pos) {
		if (pos + 5 > source.getSize()) {
			return false;
		}
		int five_bits = readBits(pos, 5);
		if (five_bits >= 5 && five_bits < 16) {
			return true;
		}

		if (pos + 6 > source.getSize()) {
			return false;
		}
		int six_bits = readBits(pos, 6);
		// A failed five-bit test leaves six-bit values of 0 to 9 or 32 to 63, so this admits
		// exactly 32 to 62, the letters and punctuation decodeAlphaChar maps without throwing.
		return six_bits >= 16 && six_bits < 63;
	}

	/**
	 * Same layering as isAlphaChar over three widths, each wider read tried only if its bits
	 * exist: with 6 bits left, a value failing the five-bit test returns false.
	 */
	public boolean isIsoChar(int pos) {
		if (pos + 5 > source.getSize()) {
			return false;
		}
		int five_bits = readBits(pos, 5);
		if (five_bits >= 5 && five_bits < 16) {
			return true;
		}

		if (pos + 7 > source.getSize()) {
			return false;
		}
		int seven_bits = readBits(pos, 7);
		if (seven_bits >= 64 && seven_bits < 116) {
			return true;
		}
		if (pos + 8 > source.getSize()) {
			return false;
		}
		int eight_bits = readBits(pos, 8);
		return eight_bits >= 232 && eight_bits < 253;
	}

	/**
	 * With 7 or more bits left, it is true when any of the first four bits is set, that is, when
	 * the 7-bit value is at least 8; 0001000 = 8 decodes as 0 and 0. With fewer than 7 left only 4
	 * are needed, matching the 4-bit read in decodeDoublePair.
	 */
	public boolean isNumericChar(int pos) {
		if (pos + 7 > source.getSize()) return pos + 4 <= source.getSize();
		for (int i = pos; i < pos + 3; ++i) {
			if (source.get(i)) {
				return true;
			}
		}
		return source.get(pos + 3);
	}

	/**
	 * Appends characters until one is invalid. A flagged character returns a finished segment.
	 * Three false positions then set numeric mode, or the 00100 latch is skipped (clamped to
	 * source.getSize()) and ISO mode is set. If neither matches, the next pass reads nothing.
	 */
	public SegmentResult readAlphaSegment() {
		// Each accepted character moves the cursor past its bits before the next test.
		while (isAlphaChar(cursor.getPosition())) {
			CharBlock char_block = decodeAlphaChar(cursor.getPosition());
			cursor.setPosition(char_block.getNextPosition());
			if (char_block.isFnc1()) {
				TextSegment text_segment = new TextSegment(cursor.getPosition(), text.toString());
				return new SegmentResult(text_segment, true);
			}
			text.append(char_block.getValue());
		}
		// Each mode change also moves the cursor, so readSegment sees progress and continues in
		// the new mode.
		if (isTerminator(cursor.getPosition())) {
			cursor.advance(3);
			cursor.setNumericMode();
		} else if (isSwitchToAlpha(cursor.getPosition())) {
			// ISO/IEC 646 latch character is encountered; change to ISO/IEC 646 mode.
			if (cursor.getPosition() + 5 < source.getSize()) {
				// For example, with size 40 and position 36, 41 is not below 40, so the cursor
				// goes to 40 rather than past the end.
				cursor.advance(5);
			} else {
				cursor.setPosition(source.getSize());
			}
			cursor.setIsoMode();
		}
		return new SegmentResult(false);
	}

	/**
	 * Passes stop when one finishes the segment or leaves the position unchanged; the value
	 * returned comes from the last pass's result, and decodeSegment builds the final segment from
	 * the cursor and text either way.
	 */
	public TextSegment readSegment() throws FormatException {
		boolean end_of_segment;
		int prev_position;
		SegmentResult current_segment;
		do {
			prev_position = cursor.getPosition();
			// Parse a block according to the current mode.
			if (cursor.isAlphaMode()) {
				current_segment = readAlphaSegment();
				end_of_segment = current_segment.isFinished();
			}
			else if (cursor.isIsoMode()) {
				current_segment = readIsoSegment();
				end_of_segment = current_segment.isFinished();
			}
			else {
				current_segment = readNumericSegment();
				end_of_segment = current_segment.isFinished();
			}
		} while (prev_position != cursor.getPosition() && !end_of_segment);
		return current_segment.getSegment();
	}

	/**
	 * Mirrors readAlphaSegment with the ISO set; here the 00100 pattern switches back to alpha
	 * mode, and three false bits switch to numeric.
	 */
	public SegmentResult readIsoSegment() throws FormatException {
		while (isIsoChar(cursor.getPosition())) {
			CharBlock char_block = decodeIsoChar(cursor.getPosition());
			cursor.setPosition(char_block.getNextPosition());
			if (char_block.isFnc1()) {
				TextSegment text_segment = new TextSegment(cursor.getPosition(), text.toString());
				return new SegmentResult(text_segment, true);
			}
			text.append(char_block.getValue());
		}
		if (isTerminator(cursor.getPosition())) {
			cursor.advance(3);
			cursor.setNumericMode();
		}else if (isSwitchToAlpha(cursor.getPosition())) {
			// Alpha latch character is encountered; change to Alpha mode.
			if (cursor.getPosition() + 5 < source.getSize()) {
				cursor.advance(5);
			} else {
				cursor.setPosition(source.getSize());
			}
			cursor.setAlphaMode();
		}
		return new SegmentResult(false);
	}

	/**
	 * Reads digit pairs until isNumericChar fails or a flagged digit ends the segment.
	 */
	public SegmentResult readNumericSegment() throws FormatException {
		while (isNumericChar(cursor.getPosition())) {
			PairBlock char_block = decodeDoublePair(cursor.getPosition());
			cursor.setPosition(char_block.getNextPosition());
			if (char_block.isFirstDigitFnc1()) {
				// If only the first digit is flagged, the second becomes the segment's remaining
				// value, which decode writes at the start of the next segment.
				TextSegment text_segment = char_block.isSecondDigitFnc1() ?
								new TextSegment(cursor.getPosition(), text.toString()) :
								new TextSegment(cursor.getPosition(),text.toString(), char_block.getSecondDigit());
				return new SegmentResult(text_segment, true);
			}
			text.append(char_block.getFirstDigit());
			// When only the second digit is flagged, the first digit is kept in this segment's
			// text.
			if (char_block.isSecondDigitFnc1()) {
				TextSegment text_segment = new TextSegment(cursor.getPosition(), text.toString());
				return new SegmentResult(text_segment, true);
			}
			text.append(char_block.getSecondDigit());
		}
		// This mode has no three-bit terminator check; four false bits, or fewer at the end,
		// switch to alpha mode and move the cursor 4 bits.
		if (isSwitchToNumeric(cursor.getPosition())) {
			cursor.setAlphaMode(); // Alpha Latch Character is encountered; change to Alpha Mode.
			cursor.advance(4);
		}
		return new SegmentResult(false);
	}
}
