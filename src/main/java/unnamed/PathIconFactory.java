/*
 * A single ValueTransform whose behaviour is chosen by the kind byte: invoke switches on it and
 * casts its argument to the type that case expects. Cases 3 through 16 draw vector paths onto an
 * IconPathBuilder and return Unit. The other cases read fields, format a number, build a pair from
 * a list, or return fixed values. The byte constructor accepts any kind, while the (int,
 * LayoutConfig) constructor ignores its arguments.
 */
package unnamed;

import java.util.List;

public final class PathIconFactory implements ValueTransform {
    public final byte kind;

    public PathIconFactory(int dummy, LayoutConfig config) {
        // Fixed at 26, so instances built here only take the Handle case in invoke, which returns
        // Unit.
        this.kind = (byte) 26;
    }

    @Override
    public final Object invoke(Object arg) {
        // A cast that does not match the argument's type throws ClassCastException, even in cases
        // that then ignore the argument.
        byte k = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                TaskBuilder tb = (TaskBuilder) arg;
                return tb.startTime;
            }
            case 1: {
                TaskBuilder tb = (TaskBuilder) arg;
                // Reads through session, so a TaskBuilder whose session is null throws
                // NullPointerException here.
                return tb.session.id;
            }
            case 2: {
                // Casting an Object to int unboxes an Integer; a null argument throws
                // NullPointerException.
                int num = (int) arg;
                ContentFactory.checkRadix(16);
                // Lowercase hexadecimal digits without a prefix, before StringUtil.formatHex: 255
                // gives "ff" and -1 gives "-1".
                String s = Integer.toString(num, 16);
                return StringUtil.formatHex(s);
            }
            case 3: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // In cases 3 to 16, every end point and control point stays between 1 and 23 on
                // both axes.
                pb.moveTo(9.0f, 3.0f);
                // The arc ends at (8.99, 3), 0.01 from its start; cases 11, 12, 13 and 16 repeat
                // this pattern.
                pb.arcTo(3.0f, 3.0f, true, true, 8.99f, 3.0f);
                pb.moveTo(3.0f, 21.0f);
                pb.lineTo(3.0f, 18.0f);
                // The strokes from (3, 21) up to y 18, over a curve to (15, 18) and back down to y
                // 21 form an open arch.
                pb.cubicTo(3.0f, 12.0f, 15.0f, 12.0f, 15.0f, 18.0f);
                pb.lineTo(15.0f, 21.0f);
                // Two further strokes lie to the right, between x 17 and 22.
                pb.moveTo(17.0f, 4.0f);
                pb.cubicTo(22.0f, 4.0f, 22.0f, 10.0f, 17.0f, 10.0f);
                pb.moveTo(18.0f, 14.0f);
                pb.cubicTo(22.0f, 14.0f, 22.0f, 18.0f, 22.0f, 21.0f);
                return unit;
            }
            case 4: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                ErrnoFormatter.moveThenLine(pb, 12.0f, 11.0f, 12.0f, 21.0f);
                // The arcs of radius 5 and 9 each join points mirrored about x 12: 8.5 and 15.5,
                // then 5.5 and 18.5.
                pb.moveTo(8.5f, 7.5f);
                pb.arcTo(5.0f, 5.0f, false, true, 15.5f, 7.5f);
                pb.moveTo(5.5f, 4.5f);
                pb.arcTo(9.0f, 9.0f, false, true, 18.5f, 4.5f);
                pb.moveTo(12.0f, 10.0f);
                // A segment only 0.01 long at (12, 10).
                pb.lineTo(12.01f, 10.0f);
                return unit;
            }
            case 5: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                ErrnoFormatter.moveThenLine(pb, 3.0f, 3.0f, 21.0f, 21.0f);
                pb.moveTo(2.0f, 8.5f);
                // The first curve spans x 2 to 22 through (12, 5); the next two curves stop at x
                // 12.
                pb.cubicTo(5.0f, 6.0f, 8.0f, 5.0f, 12.0f, 5.0f);
                pb.cubicTo(16.0f, 5.0f, 19.0f, 6.0f, 22.0f, 8.5f);
                pb.moveTo(5.5f, 12.0f);
                pb.cubicTo(7.5f, 10.5f, 9.5f, 10.0f, 12.0f, 10.0f);
                pb.moveTo(9.0f, 15.5f);
                pb.cubicTo(10.0f, 14.8f, 11.0f, 14.5f, 12.0f, 14.5f);
                pb.moveTo(12.0f, 19.0f);
                // A segment only 0.01 long at (12, 19).
                pb.lineTo(12.01f, 19.0f);
                return unit;
            }
            case 6: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // A rounded rectangle from x 3 to 21 and y 3 to 17.5 with corner radius 2, left
                // open on the y 17.5 edge between x 7.2 and 16.8.
                ErrnoFormatter.moveThenLine(pb, 7.2f, 17.5f, 5.0f, 17.5f);
                pb.arcTo(2.0f, 2.0f, false, true, 3.0f, 15.5f);
                pb.lineTo(3.0f, 5.0f);
                pb.arcTo(2.0f, 2.0f, false, true, 5.0f, 3.0f);
                pb.lineTo(19.0f, 3.0f);
                pb.arcTo(2.0f, 2.0f, false, true, 21.0f, 5.0f);
                pb.lineTo(21.0f, 15.5f);
                pb.arcTo(2.0f, 2.0f, false, true, 19.0f, 17.5f);
                pb.lineTo(16.8f, 17.5f);
                return unit;
            }
            case 7: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // Ends with close(), unlike the open strokes of cases 3 to 6.
                pb.moveTo(16.4f, 12.6f);
                pb.cubicTo(20.2f, 12.6f, 23.0f, 14.6f, 23.0f, 17.6f);
                pb.lineTo(23.0f, 18.2f);
                pb.arcTo(1.2f, 1.2f, false, true, 21.8f, 19.4f);
                pb.lineTo(17.6f, 19.4f);
                pb.lineTo(17.6f, 18.4f);
                pb.cubicTo(17.6f, 16.2f, 16.7f, 14.3f, 15.0f, 12.9f);
                pb.cubicTo(15.4f, 12.7f, 15.9f, 12.6f, 16.4f, 12.6f);
                pb.close();
                return unit;
            }
            case 8: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // A closed shape spanning x 1 to 16.2, with a curved top from y 12.4 and a flat
                // bottom at y 19.5 with corners of radius 1.1.
                pb.moveTo(8.6f, 12.4f);
                pb.cubicTo(12.9f, 12.4f, 16.2f, 14.8f, 16.2f, 18.1f);
                pb.lineTo(16.2f, 18.4f);
                pb.arcTo(1.1f, 1.1f, false, true, 15.1f, 19.5f);
                pb.lineTo(2.1f, 19.5f);
                pb.arcTo(1.1f, 1.1f, false, true, 1.0f, 18.4f);
                pb.lineTo(1.0f, 18.1f);
                pb.cubicTo(1.0f, 14.8f, 4.3f, 12.4f, 8.6f, 12.4f);
                pb.close();
                return unit;
            }
            case 9: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // Cases 9 and 10 share this outline: x 5 to 19, y 8.8 to 21, radius 2.2, open at
                // the top between x 8.6 and 15.4. They differ only in the arrow.
                ErrnoFormatter.moveThenLine(pb, 8.6f, 8.8f, 7.2f, 8.8f);
                pb.arcTo(2.2f, 2.2f, false, false, 5.0f, 11.0f);
                pb.lineTo(5.0f, 18.8f);
                pb.arcTo(2.2f, 2.2f, false, false, 7.2f, 21.0f);
                pb.lineTo(16.8f, 21.0f);
                pb.arcTo(2.2f, 2.2f, false, false, 19.0f, 18.8f);
                pb.lineTo(19.0f, 11.0f);
                pb.arcTo(2.2f, 2.2f, false, false, 16.8f, 8.8f);
                pb.lineTo(15.4f, 8.8f);
                // The shaft runs from y 2.6 to 15, and the chevron meets at (12, 15), pointing
                // toward larger y.
                pb.moveTo(12.0f, 2.6f);
                pb.lineTo(12.0f, 15.0f);
                pb.moveTo(8.8f, 11.8f);
                pb.lineTo(12.0f, 15.0f);
                pb.lineTo(15.2f, 11.8f);
                return unit;
            }
            case 10: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                ErrnoFormatter.moveThenLine(pb, 8.6f, 8.8f, 7.2f, 8.8f);
                pb.arcTo(2.2f, 2.2f, false, false, 5.0f, 11.0f);
                pb.lineTo(5.0f, 18.8f);
                pb.arcTo(2.2f, 2.2f, false, false, 7.2f, 21.0f);
                pb.lineTo(16.8f, 21.0f);
                pb.arcTo(2.2f, 2.2f, false, false, 19.0f, 18.8f);
                pb.lineTo(19.0f, 11.0f);
                pb.arcTo(2.2f, 2.2f, false, false, 16.8f, 8.8f);
                pb.lineTo(15.4f, 8.8f);
                // Reversed from case 9: the shaft runs from y 15 to 2.4, and the chevron meets at
                // (12, 2.4), pointing toward smaller y.
                pb.moveTo(12.0f, 15.0f);
                pb.lineTo(12.0f, 2.4f);
                pb.moveTo(8.8f, 5.6f);
                pb.lineTo(12.0f, 2.4f);
                pb.lineTo(15.2f, 5.6f);
                return unit;
            }
            case 11: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                pb.moveTo(12.0f, 3.0f);
                // An arc of radius 9 from (12, 3), then a closed six-point polygon inside it.
                pb.arcTo(9.0f, 9.0f, true, true, 11.99f, 3.0f);
                pb.close();
                pb.moveTo(13.26f, 6.04f);
                pb.lineTo(8.04f, 12.88f);
                pb.lineTo(11.28f, 12.88f);
                pb.lineTo(10.65f, 17.56f);
                pb.lineTo(15.96f, 10.63f);
                pb.lineTo(12.72f, 10.63f);
                pb.close();
                return unit;
            }
            case 12: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // Three lines at y 6, 12 and 18 from x 3 to 21, each broken by a gap 5.2 wide
                // (13.4–18.6, 5.4–10.6, 13.4–18.6). Each gap is centred on x 16, 8 or 16, where a
                // 2.4-radius arc starts 2.4 below that line's y.
                ErrnoFormatter.moveThenLine(pb, 3.0f, 6.0f, 13.4f, 6.0f);
                pb.moveTo(18.6f, 6.0f);
                pb.lineTo(21.0f, 6.0f);
                pb.moveTo(16.0f, 3.6f);
                pb.arcTo(2.4f, 2.4f, true, true, 15.99f, 3.6f);
                pb.moveTo(3.0f, 12.0f);
                pb.lineTo(5.4f, 12.0f);
                pb.moveTo(10.6f, 12.0f);
                pb.lineTo(21.0f, 12.0f);
                pb.moveTo(8.0f, 9.6f);
                pb.arcTo(2.4f, 2.4f, true, true, 7.99f, 9.6f);
                pb.moveTo(3.0f, 18.0f);
                pb.lineTo(13.4f, 18.0f);
                pb.moveTo(18.6f, 18.0f);
                pb.lineTo(21.0f, 18.0f);
                pb.moveTo(16.0f, 15.6f);
                pb.arcTo(2.4f, 2.4f, true, true, 15.99f, 15.6f);
                return unit;
            }
            case 13: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // Three closed arcs of radius 1.4 at x 4.2, spaced 6 apart in y: 4.6, 10.6 and
                // 16.6.
                pb.moveTo(4.2f, 4.6f);
                pb.arcTo(1.4f, 1.4f, true, true, 4.19f, 4.6f);
                pb.close();
                pb.moveTo(4.2f, 10.6f);
                pb.arcTo(1.4f, 1.4f, true, true, 4.19f, 10.6f);
                pb.close();
                pb.moveTo(4.2f, 16.6f);
                pb.arcTo(1.4f, 1.4f, true, true, 4.19f, 16.6f);
                pb.close();
                return unit;
            }
            case 14: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // Three full-width lines at y 6, 12 and 18, each crossed by a vertical tick 6 long
                // centred on it, at x 7, 16 and 9.
                ErrnoFormatter.moveThenLine(pb, 3.0f, 6.0f, 21.0f, 6.0f);
                pb.moveTo(3.0f, 12.0f);
                pb.lineTo(21.0f, 12.0f);
                pb.moveTo(3.0f, 18.0f);
                pb.lineTo(21.0f, 18.0f);
                pb.moveTo(7.0f, 3.0f);
                pb.lineTo(7.0f, 9.0f);
                pb.moveTo(16.0f, 9.0f);
                pb.lineTo(16.0f, 15.0f);
                pb.moveTo(9.0f, 15.0f);
                pb.lineTo(9.0f, 21.0f);
                return unit;
            }
            case 15: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                // A closed rectangle from x 3 to 21 and y 4 to 17, then a stem at x 12 down to y
                // 21 and a base from x 7 to 17 at y 21.
                ErrnoFormatter.moveThenLine(pb, 3.0f, 4.0f, 21.0f, 4.0f);
                pb.lineTo(21.0f, 17.0f);
                pb.lineTo(3.0f, 17.0f);
                pb.close();
                pb.moveTo(12.0f, 17.0f);
                pb.lineTo(12.0f, 21.0f);
                pb.moveTo(7.0f, 21.0f);
                pb.lineTo(17.0f, 21.0f);
                return unit;
            }
            case 16: {
                IconPathBuilder pb = (IconPathBuilder) arg;
                pb.moveTo(12.0f, 4.0f);
                // The same arch pattern as case 3, here from x 5 to 19, below an arc of radius 3.5
                // starting at (12, 4).
                pb.arcTo(3.5f, 3.5f, true, true, 11.99f, 4.0f);
                pb.moveTo(5.0f, 21.0f);
                pb.lineTo(5.0f, 19.0f);
                pb.cubicTo(5.0f, 13.0f, 19.0f, 13.0f, 19.0f, 19.0f);
                pb.lineTo(19.0f, 21.0f);
                return unit;
            }
            case 17: {
                LocalAddress address = (LocalAddress) arg;
                // Returns the text that getHostAddress gives for the address field.
                String a = address.address.getHostAddress();
                return a;
            }
            case 18: {
                LocalAddress address = (LocalAddress) arg;
                return address.prefixLength;
            }
            case 19: {
                ReceiverScope scope = (ReceiverScope) arg;
                return unit;
            }
            case 20: {
                List values = (List) arg;
                // Needs at least two elements, each a Number; fewer elements make get throw
                // IndexOutOfBoundsException. intValue truncates, so a Double 2.9 becomes 2.
                Holder2 obj = new Holder2(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                return obj;
            }
            case 21: {
                int index = (int) arg;
                // Cases 21 to 23 ignore the index once it is unboxed and return an empty list, -1
                // and null respectively.
                return Collections3.EMPTY_LIST;
            }
            case 22: {
                int index = (int) arg;
                return -1;
            }
            case 23: {
                int index = (int) arg;
                return null;
            }
            case 24: {
                ReceiverScope scope = (ReceiverScope) arg;
                return unit;
            }
            case 25: {
                List values = (List) arg;
                // Reads the list the same way as case 20, but builds an IntPairHolder.
                IntPairHolder obj = new IntPairHolder(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                return obj;
            }
            case 26: {
                Handle handle = (Handle) arg;
                return unit;
            }
            case 27: {
                TextFieldValue value = (TextFieldValue) arg;
                return unit;
            }
            case 28: {
                List list = (List) arg;
                return unit;
            }
            default: {
                // Any kind outside 0 to 28 lands here and needs a DefaultValue argument.
                DefaultValue defaultValue = (DefaultValue) arg;
                return unit;
            }
        }
    }

    public PathIconFactory(byte kind) {
        // No range check is made; kinds outside 0 to 28 take the default branch.
        this.kind = kind;
    }
}
