/*
 * Carries the inputs for a text field's semantics node and turns them into a
 * CoreTextFieldSemanticsNode. createNode copies every field into a fresh node and points the
 * manager's callback at it. updateNode copies the fields into an existing node, invalidates it
 * when enabled, IME options or selection validity call for it, and rebinds the manager's callback
 * only when the manager instance changed. equals and hashCode compare two modifiers by content,
 * except that state and manager are compared by identity.
 */
package unnamed;

public final class CoreTextFieldSemanticsModifier extends SourceKey {
   public final TransformedText transformedText;
   public final TextFieldValue value;
   public final TextFieldState state;
   public final boolean enabled;
   public final OffsetMapping offsetMapping;
   public final PointerTarget manager;
   public final ImeOptions imeOptions;
   public final FocusRequesterHolder focusRequester;

   public CoreTextFieldSemanticsModifier(TransformedText transformedText, TextFieldValue value, TextFieldState state,
         boolean enabled, OffsetMapping offsetMapping, PointerTarget manager, ImeOptions imeOptions,
         FocusRequesterHolder focusRequester) {
      this.transformedText = transformedText;
      this.value = value;
      this.state = state;
      this.enabled = enabled;
      this.offsetMapping = offsetMapping;
      this.manager = manager;
      this.imeOptions = imeOptions;
      this.focusRequester = focusRequester;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CoreTextFieldSemanticsModifier) {
            CoreTextFieldSemanticsModifier modifier = (CoreTextFieldSemanticsModifier) other;
            if (this.transformedText.equals(modifier.transformedText) && this.value.equals(modifier.value)) {
               // state is compared by reference rather than equals, so two modifiers holding equal
               // but distinct state objects are unequal.
               if (this.state != modifier.state) {
                  return false;
               }
               if (this.enabled == modifier.enabled && this.offsetMapping.equals(modifier.offsetMapping)) {
                  // manager is also compared by reference, because the callback wiring in
                  // createNode and updateNode is tied to that exact instance.
                  if (this.manager != modifier.manager) {
                     return false;
                  }
                  if (Equality.equal(this.imeOptions, modifier.imeOptions)
                        && Equality.equal(this.focusRequester, modifier.focusRequester)) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final NodeBase createNode() {
      CoreTextFieldSemanticsNode node = new CoreTextFieldSemanticsNode();
      node.transformedText = this.transformedText;
      node.value = this.value;
      node.state = this.state;
      node.enabled = this.enabled;
      node.offsetMapping = this.offsetMapping;
      PointerTarget nodeManager = node.manager = this.manager;
      node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // The manager's callback is replaced with one bound to this new node (kind 4), so the
      // manager reports to the node that was just created.
      nodeManager.callback = new ActionCallback(node, (byte) 4);
      return node;
   }

   @Override
   public final void updateNode(NodeBase base) {
      CoreTextFieldSemanticsNode node = (CoreTextFieldSemanticsNode) base;
      // The old enabled flag, IME options and manager are captured before the fields are
      // overwritten, so the checks below can compare them with the new values.
      boolean oldEnabled = node.enabled;
      ImeOptions oldImeOptions = node.imeOptions;
      PointerTarget oldManager = node.manager;
      node.transformedText = this.transformedText;
      TextFieldValue newValue = node.value = this.value;
      node.state = this.state;
      boolean enabled = this.enabled;
      node.enabled = enabled;
      node.offsetMapping = this.offsetMapping;
      PointerTarget manager = this.manager;
      node.manager = manager;
      ImeOptions newImeOptions = node.imeOptions = this.imeOptions;
      node.focusRequester = this.focusRequester;
      // The node is invalidated when enabled flips, the IME options differ, or the new selection
      // fails TextRange.isValid; a change to only the text or the offset mapping does not trigger
      // this by itself.
      if (enabled != oldEnabled || enabled != oldEnabled || !Equality.equal(newImeOptions, oldImeOptions)
            || !TextRange.isValid(newValue.selection)) {
         ResultKt.invalidate(node);
      }

      // Only a different manager instance gets a new callback (kind 0); an unchanged manager keeps
      // the callback that already points at this node.
      if (manager != oldManager) {
         manager.callback = new ActionCallback(node, (byte) 0);
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.transformedText.hashCode() * 31;
      int valueHash = (this.value.hashCode() + hash) * 31;
      // The three mix calls fold in false, enabled and false, in the same order that toString
      // prints readOnly, enabled and isPassword.
      int mixed = ErrnoFormatter.mix(ErrnoFormatter.mix(ErrnoFormatter.mix((this.state.hashCode() + valueHash) * 31, 31, false),
            31, this.enabled), 31, false);
      int offsetHash = (this.offsetMapping.hashCode() + mixed) * 31;
      int managerHash = (this.manager.hashCode() + offsetHash) * 31;
      int imeHash = (this.imeOptions.hashCode() + managerHash) * 31;
      return this.focusRequester.hashCode() + imeHash;
   }

   @Override
   public final String toString() {
      return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value
            + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled
            + ", isPassword=false, offsetMapping=" + this.offsetMapping + ", manager=" + this.manager
            + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
   }
}
