/*
 * Handles one ZIP extra field per call, given its header ID and data size, and writes the results
 * into shared holders. ID 1, the Zip64 extended-information field, replaces 32-bit sizes and
 * offset holding the 0xFFFFFFFF marker with 64-bit values read from input. ID 10, the NTFS field,
 * skips its reserved bytes and hands the rest to NtfsFieldReader for the three timestamps. Errors
 * are logged and return null; other IDs and successful reads return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class Zip64ExtraFieldParser extends LambdaBase implements ComposeLambda2 {
    public final e74 state;
    public final long minZip64Length;
    public final h74 uncompressedSize;
    public final ZipDataInput input;
    public final h74 compressedSize;
    public final h74 localHeaderOffset;
    public final TimestampRef ntfsMtime;
    public final TimestampRef ntfsAtime;
    public final TimestampRef ntfsCtime;

    @Override
    public final Object invoke(Object headerIdArg, Object dataSizeArg) {
        final int headerId = ((Number) headerIdArg).intValue();
        final long dataSize = ((Number) dataSizeArg).longValue();
        ZipDataInput input = this.input;
        if (headerId != 1) {
            if (headerId == 10) {
                // The NTFS field starts with 4 reserved bytes, so a size of 36 leaves 32 bytes of
                // attribute records for readFields.
                if (dataSize < 4L) {
                    ZipLogger.error("bad zip: NTFS extra too short");
                    return null;
                }

                input.skip(4L);
                TimestampRef atime = this.ntfsAtime;
                TimestampRef ctime = this.ntfsCtime;
                NtfsFieldReader ntfsReader = new NtfsFieldReader(
                    this.ntfsMtime,
                    input,
                    atime,
                    ctime
                );
                ZipExtraFields.readFields(
                    input,
                    (int) (dataSize - 4L),
                    ntfsReader
                );
            }
        } else {
            if (this.state.c) {
                ZipLogger.error("bad zip: zip64 extra repeated");
                return null;
            }

            // The flag is set before the length check, so even a too-short first Zip64 field makes
            // any later one count as repeated.
            state.c = true;
            if (dataSize < this.minZip64Length) {
                ZipLogger.error("bad zip: zip64 extra too short");
                return null;
            }

            // A value of 0xFFFFFFFF means the real value follows in this extra field
            long oldS = this.uncompressedSize.c;
            // Values are read in the fixed order uncompressed, compressed, offset, each only if
            // its marker is set; with only the offset marked, a single long is consumed.
            uncompressedSize.c = oldS == 4294967295L
                ? input.readLong()
                : oldS;

            long oldC = this.compressedSize.c;
            compressedSize.c = oldC == 4294967295L
                ? input.readLong()
                : oldC;

            localHeaderOffset.c = localHeaderOffset.c == 4294967295L
                ? input.readLong()
                : localHeaderOffset.c;
        }
        return Unit.INSTANCE;
    }

    public Zip64ExtraFieldParser(e74 seenFlag, long minLength, h74 uncompressedRef, ZipDataInput zipDataInput, h74 compressedRef, h74 offsetRef, TimestampRef mtimeRef, TimestampRef atimeRef, TimestampRef ctimeRef) {
        super(2);
        this.state = seenFlag;
        this.minZip64Length = minLength;
        this.uncompressedSize = uncompressedRef;
        this.input = zipDataInput;
        this.compressedSize = compressedRef;
        this.localHeaderOffset = offsetRef;
        this.ntfsMtime = mtimeRef;
        this.ntfsAtime = atimeRef;
        this.ntfsCtime = ctimeRef;
    }
}
