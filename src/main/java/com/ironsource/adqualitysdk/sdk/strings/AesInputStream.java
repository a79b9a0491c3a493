/*
 * Reads an encrypted stream as plaintext by decrypting 16-byte blocks with an AES-style inverse
 * cipher. Each read call goes through fillBuffer, which decrypts a new block into outputBlock only
 * when the current one is used up. It then serves bytes from position up to bufferLimit. A
 * one-byte lookahead (peekedByte) shows which block is the last, and that block's final byte tells
 * how many trailing bytes to drop. The four permutation tables passed to the constructor are
 * inverted once and then pick which state word feeds each byte of every round.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AesInputStream extends FilterInputStream {
   /**
    * Inverse S-box for the last round and the four inverse T-tables for the inner rounds, all from
    * AesCipher.
    */
   private static final byte[] sbox = AesCipher.invSBox;
   private static final int[] t0 = AesCipher.td0;
   private static final int[] t1 = AesCipher.td1;
   private static final int[] t2 = AesCipher.td2;
   private static final int[] t3 = AesCipher.td3;
   /**
    * Scratch words reused by every decryptBlock call, like the two block buffers below, so one
    * instance must not be read from two threads at once.
    */
   private final int[] state;
   private final byte[] inputBlock;
   private final byte[] outputBlock;
   private final byte[][] invTables;
   private final int rounds;
   private final int[] roundKeys;
   /**
    * blockCount cycles from 1 to periodB, and blocks whose count is above periodA are copied
    * through without decrypting; both periods are 100 here, so every block is decrypted.
    */
   private int blockCount;
   private final int periodA;
   private final int periodB;
   /**
    * Integer.MAX_VALUE means no byte has been peeked yet, and -1 means the underlying stream ended
    * after the current block.
    */
   private int peekedByte;
   /**
    * position and bufferLimit both start at 16, so the first read finds the buffer used up and
    * decrypts a block.
    */
   private int position;
   private int bufferLimit;

   public AesInputStream(InputStream stream, int rounds, byte[] key, byte[][] tables) {
      this(stream, rounds, key, tables, (byte)0);
   }

   private AesInputStream(InputStream stream, int rounds, byte[] key, byte[][] tables, byte unused) {
      // fillBuffer reads single bytes for its lookahead, and buffering keeps each of those from
      // reaching the wrapped stream directly.
      super(new BufferedInputStream(stream, 4096));
      this.state = new int[4];
      this.inputBlock = new byte[16];
      this.outputBlock = new byte[16];
      this.blockCount = 1;
      this.peekedByte = Integer.MAX_VALUE;
      this.position = 16;
      this.bufferLimit = 16;
      this.rounds = rounds;
      // decryptBlock reads round-key words 0 through 4*rounds+3, so the expanded schedule must
      // hold at least 4*(rounds+1) ints.
      this.roundKeys = AesCipher.expandKey(key, rounds);
      this.invTables = invertTables(tables);
      this.periodA = 100;
      this.periodB = 100;
   }

   @Override
   public final boolean markSupported() {
      return false;
   }

   @Override
   public final int read() throws IOException {
      this.fillBuffer();
      int current = this.position;
      if(current >= this.bufferLimit) {
         return -1;
      } else {
         byte[] block = this.outputBlock;
         this.position = current + 1;
         return block[current] & 255;
      }
   }

   @Override
   public final int read(byte[] buffer) throws IOException {
      return this.read(buffer, 0, buffer.length);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int end = offset + length;

      for(int i = offset; i < end; ++i) {
         this.fillBuffer();
         int current = this.position;
         if(current >= this.bufferLimit) {
            // Returns the bytes copied so far, i - offset; for example offset 2, length 10, stream
            // ending at i = 6 gives 10 - (12 - 6) = 4.
            return i == offset?-1:length - (end - i);
         }

         byte[] block = this.outputBlock;
         this.position = current + 1;
         buffer[i] = block[current];
      }

      return length;
   }

   @Override
   public final long skip(long count) throws IOException {
      long skipped = 0L;

      // Skipping still decrypts every block it passes, one byte at a time; a count of zero or less
      // returns 0.
      while(skipped < count) {
         int value = this.read();
         if(value != -1) {
            ++skipped;
         } else {
            break;
         }
      }

      return skipped;
   }

   @Override
   public final int available() throws IOException {
      this.fillBuffer();
      // Refills first, so the value is the rest of the current block, with padding already
      // excluded on the last one.
      return this.bufferLimit - this.position;
   }

   @Override
   public final void close() throws IOException {
      super.close();
   }

   @Override
   public final synchronized void mark(int readLimit) {
   }

   @Override
   public final synchronized void reset() throws IOException {
   }

   /**
    * Inverts each permutation so that inverted[i][v] is the index where v appeared; e.g. {2,0,1,3}
    * becomes {1,2,0,3}.
    */
   private static byte[][] invertTables(byte[][] tables) {
      byte[][] inverted = new byte[tables.length][];

      for(int i = 0; i < tables.length; ++i) {
         inverted[i] = new byte[tables[i].length];
         int j = 0;

         while(j < tables[i].length) {
            // Each table must hold distinct values 0..length-1, because a value that is out of
            // range or negative as a byte throws ArrayIndexOutOfBoundsException.
            inverted[i][tables[i][j]] = (byte)j++;
         }
      }

      return inverted;
   }

   // Decrypts the next 16-byte block once the current one is used up; in the last block the final byte gives the padding length.
   private int fillBuffer() throws IOException {
      if(this.peekedByte == Integer.MAX_VALUE) {
         this.peekedByte = this.in.read();
      }

      if(this.position == 16) {
         byte[] block = this.inputBlock;
         int first = this.peekedByte;
         block[0] = (byte)first;
         // End of input at a block boundary, including a completely empty stream, is reported as a
         // bad block size.
         if(first < 0) {
            throw new IllegalStateException("unexpected block size");
         }

         int filled = 1;

         int read;
         do {
            // Loops because read may return fewer bytes than asked; reaching end before 16 bytes
            // is an error below.
            read = this.in.read(this.inputBlock, filled, 16 - filled);
            if(read <= 0) {
               break;
            }

            filled += read;
         } while(filled < 16);

         if(filled < 16) {
            throw new IllegalStateException("unexpected block size");
         }

         if(this.periodA == this.periodB) {
            this.decryptBlock(this.inputBlock, this.outputBlock);
         } else {
            if(this.blockCount <= this.periodA) {
               this.decryptBlock(this.inputBlock, this.outputBlock);
            } else {
               byte[] source = this.inputBlock;
               System.arraycopy(source, 0, this.outputBlock, 0, source.length);
            }

            if(this.blockCount < this.periodB) {
               ++this.blockCount;
            } else {
               this.blockCount = 1;
            }
         }

         // Peeking one byte ahead is the only way to know this block is the last before its bytes
         // are handed out.
         read = this.in.read();
         this.peekedByte = read;
         this.position = 0;
         // On the last block the final byte is the pad count; e.g. 0x05 gives bufferLimit 11, so
         // 11 bytes are returned and then -1.
         this.bufferLimit = read < 0?16 - (this.outputBlock[15] & 255):16;
      }

      return this.bufferLimit;
   }

   private void decryptBlock(byte[] input, byte[] output) {
      int[] state = this.state;
      // input[0] needs no & 255 mask because << 24 shifts its sign-extension bits out of the int.
      int word = input[0] << 24 | (input[1] & 255) << 16 | (input[2] & 255) << 8 | input[3] & 255;
      int[] keys = this.roundKeys;
      state[0] = word ^ keys[0];
      state[1] = (input[4] << 24 | (input[5] & 255) << 16 | (input[6] & 255) << 8 | input[7] & 255) ^ keys[1];
      state[2] = (input[8] << 24 | (input[9] & 255) << 16 | (input[10] & 255) << 8 | input[11] & 255) ^ keys[2];
      int high = input[12] << 24;
      int last = (input[13] & 255) << 16 | high | (input[14] & 255) << 8 | input[15] & 255;
      state[3] = keys[3] ^ last;
      int round = 1;
      int keyIndex = 4;

      // Runs rounds-1 full inverse rounds, moving keyIndex by 4 each time, so it ends at 4*rounds
      // for the final round.
      while(round < this.rounds) {
         byte[][] tables = this.invTables;
         byte[] order0 = tables[0];
         byte[] order1 = tables[1];
         byte[] order2 = tables[2];
         byte[] order3 = tables[3];
         int[] roundKeys = this.roundKeys;
         // order0..order3 pick which state word supplies the top, second, third and low byte of
         // each output column before the T-table lookups.
         int s0 = t0[state[order0[0]] >>> 24] ^ t1[state[order1[0]] >>> 16 & 255] ^ t2[state[order2[0]] >>> 8 & 255] ^ t3[state[order3[0]] & 255] ^ roundKeys[keyIndex];
         int s1 = t0[state[order0[1]] >>> 24] ^ t1[state[order1[1]] >>> 16 & 255] ^ t2[state[order2[1]] >>> 8 & 255] ^ t3[state[order3[1]] & 255] ^ roundKeys[keyIndex + 1];
         int s2 = t0[state[order0[2]] >>> 24] ^ t1[state[order1[2]] >>> 16 & 255] ^ t2[state[order2[2]] >>> 8 & 255] ^ t3[state[order3[2]] & 255] ^ roundKeys[keyIndex + 2];
         int s3 = t0[state[order0[3]] >>> 24] ^ t1[state[order1[3]] >>> 16 & 255] ^ t2[state[order2[3]] >>> 8 & 255] ^ t3[state[order3[3]] & 255] ^ roundKeys[keyIndex + 3];
         state[0] = s0;
         state[1] = s1;
         state[2] = s2;
         state[3] = s3;
         ++round;
         keyIndex += 4;
      }

      // The final round uses only the inverse S-box, with no T-tables, and casting to byte keeps
      // the low 8 bits, so shifted round keys need no mask.
      keys = this.roundKeys;
      int roundKey = keys[keyIndex];
      byte[][] tables = this.invTables;
      byte[] order0 = tables[0];
      output[0] = (byte)(sbox[state[order0[0]] >>> 24] ^ roundKey >>> 24);
      byte[] order1 = tables[1];
      output[1] = (byte)(sbox[state[order1[0]] >>> 16 & 255] ^ roundKey >>> 16);
      byte[] order2 = tables[2];
      output[2] = (byte)(sbox[state[order2[0]] >>> 8 & 255] ^ roundKey >>> 8);
      byte[] order3 = tables[3];
      output[3] = (byte)(sbox[state[order3[0]] & 255] ^ roundKey);
      roundKey = keys[keyIndex + 1];
      output[4] = (byte)(sbox[state[order0[1]] >>> 24] ^ roundKey >>> 24);
      output[5] = (byte)(sbox[state[order1[1]] >>> 16 & 255] ^ roundKey >>> 16);
      output[6] = (byte)(sbox[state[order2[1]] >>> 8 & 255] ^ roundKey >>> 8);
      output[7] = (byte)(roundKey ^ sbox[state[order3[1]] & 255]);
      roundKey = keys[keyIndex + 2];
      output[8] = (byte)(sbox[state[order0[2]] >>> 24] ^ roundKey >>> 24);
      output[9] = (byte)(sbox[state[order1[2]] >>> 16 & 255] ^ roundKey >>> 16);
      output[10] = (byte)(sbox[state[order2[2]] >>> 8 & 255] ^ roundKey >>> 8);
      output[11] = (byte)(roundKey ^ sbox[state[order3[2]] & 255]);
      roundKey = keys[keyIndex + 3];
      output[12] = (byte)(sbox[state[order0[3]] >>> 24] ^ roundKey >>> 24);
      output[13] = (byte)(sbox[state[order1[3]] >>> 16 & 255] ^ roundKey >>> 16);
      output[14] = (byte)(sbox[state[order2[3]] >>> 8 & 255] ^ roundKey >>> 8);
      output[15] = (byte)(roundKey ^ sbox[state[order3[3]] & 255]);
   }
}
