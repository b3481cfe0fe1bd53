/*
 * Turns a map entry into an indented "name = value" line, where the key must be a NamedKey; byte
 * array values are listed element by element, and other values go through String.valueOf.
 */
package app.format;

import G3.k_2;
import G3.l_2;

import java.util.Map;

public final class EntryFormatter extends l_2 implements F3.c_2 {
    public static final EntryFormatter INSTANCE = new EntryFormatter(1);

    public EntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
        String valueText;
        Map.Entry entry = (Map.Entry) obj;
        k_2.f(entry, "entry");
        if (entry.getValue() instanceof byte[]) {
            byte[] array = (byte[]) entry.getValue();
            k_2.f(array, "<this>");
            StringBuilder sb = new StringBuilder();
            StringBuilder appendable = sb.append((CharSequence) "[");
            int count = 0;
            // Each byte prints as a signed decimal: {1, -1} gives "[1, -1]" and an empty array
            // gives "[]".
            for (byte b : array) {
                count++;
                if (count > 1) {
                    appendable.append((CharSequence) ", ");
                }
                appendable.append((CharSequence) String.valueOf((int) b));
            }
            appendable.append((CharSequence) "]");
            valueText = sb.toString();
            k_2.e(valueText, "toString(...)");
        } else {
            valueText = String.valueOf(entry.getValue());
        }
        // Any other key type fails here with ClassCastException.
        return "  " + ((NamedKey) entry.getKey()).name + " = " + valueText;
    }
}
