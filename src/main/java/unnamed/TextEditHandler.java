/*
 * Performs one of four actions on a TextEditor, chosen by kind: applying autofilled text,
 * reporting layout bounds, applying a command's text, or committing text into the current
 * selection. The constructor that takes an EditorNode fixes kind 3, which goes to the commit
 * branch. Each branch casts the event to the type it expects, so the event must match the
 * handler's kind.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

// The kind selects which editor action this handler performs.
public final class TextEditHandler implements ParentInvoker {
   public final TextEditor host;
   public final byte kind;

   public TextEditHandler(TextEditor host, EditorNode node) {
      this.kind = 3;
      this.host = host;
   }

   @Override
   public final Object invoke(Object event) {
      return switch (this.kind) {
         case 0 -> {
            AutofillEvent ev = (AutofillEvent) event;
            // Kind 0 sets both focus states to true before applying the text. An autofill value
            // that is not text passes null.
            this.host.session.focusState.setValue(true);
            this.host.session.focusFlag.setValue(true);
            EditorSession s = this.host.session;
            AutofillValue value = ev.value;
            CharSequence text = value.isText() ? value.getTextValue() : null;
            TextEditor.applyText(s, (String) text, this.host.editable);
            yield true;
         }
         case 1 -> {
            List comp = (List) event;
            // Kind 1 appends the layout bounds to the given list only when a layout exists, and
            // returns whether it did.
            boolean hasLayout = this.host.session.layout() != null;
            if (hasLayout) {
               LayoutSnapshot layout = this.host.session.layout();
               comp.add(layout.bounds);
            }
            yield hasLayout;
         }
         case 2 -> {
            TextCommand imeEv = (TextCommand) event;
            TextEditor.applyText(this.host.session, imeEv.text, this.host.editable);
            yield true;
         }
         default -> {
            TextCommand commit = (TextCommand) event;
            // A host that is not editable rejects the commit with false and changes nothing.
            if (!this.host.editable) {
               yield false;
            }

            ActionSink sink = this.host.session.sink;
            // With a sink, the commit becomes two commands applied through the session holder. The
            // result goes to the sink first and then to the action handler.
            if (sink != null) {
               Command[] edits = new Command[]{new v60(), new gq(commit, 1)};
               List<Command> cmds = xl.h0(edits);
               EditorSession s0 = this.host.session;
               StateHolder2 holder = s0.holder;
               ActionHandler ac = s0.actionHandler;
               xc2 updated = holder.applyEdits(cmds);
               sink.update(null, updated);
               ac.accept(updated);
            } else {
               xc2 current = this.host.value;
               CharSequence text = current.a.e;
               long selection = current.b;
               int rangeConstant = td2.c;
               // Start sits in the high 32 bits of the selection and end in the low 32 bits.
               // Example: text "hello" with start 1, end 3 and commit text "XY" becomes "hXYlo".
               int start = (int)(selection >> 32);
               int end = (int)(selection & 4294967295L);
               StringBuilder rebuilt = null;
               if (end < start) {
                  String message = "End index (" + end + ") is less than start index (" + start + ").";
                  Log2.reportArgument(message);
               } else {
                  rebuilt = new StringBuilder();
                  rebuilt.append(text, 0, start);
                  rebuilt.append(commit.text);
                  rebuilt.append(text, end, text.length());
               }

               String newText = rebuilt.toString();
               // The start is read again from host.value, so the cursor lands just after the
               // inserted text: 1 + 2 = 3 in the example above, set as both ends.
               int cursor = (int)(this.host.value.b >> 32) + commit.text.length();
               long newSel = ts1.d(cursor, cursor);
               xc2 nxt = new xc2(4, newSel, newText);
               this.host.session.actionHandler.accept(nxt);
            }

            yield true;
         }
      };
   }

   public TextEditHandler(TextEditor host, byte kind) {
      this.kind = kind;
      this.host = host;
   }
}
