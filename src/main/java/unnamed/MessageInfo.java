package unnamed;

public final class MessageInfo {
    public final MessageBase schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(LiteMessage liteMessage, String str, Object[] objArr) {
        this.schema = liteMessage;
        this.info = str;
        this.objects = objArr;
        // Flags are packed 13 bits per char while chars are at or above 0xD800.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Each high char contributes its low 13 bits at the next shift. For example, 0xD801 then
        // 0x0002 give 1 | (2 << 13) = 16385.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 < 55296) {
                this.flags = i | (charAt2 << i2);
                return;
            }
            i |= (charAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
    }

    public final int getSyntax() {
        // Bit 1 set yields 1; otherwise bit 4 picks 3, and its absence picks 2.
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
