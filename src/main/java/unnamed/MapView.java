/*
 * Exposes a TrieMap as a set of its entries when kind is 0, or of its keys for any other kind.
 * size returns the map's count for both kinds. contains checks an entry by looking up its key and
 * comparing values, or checks a key with containsKey. iterator walks from the map's root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapView extends SetBase {
   // 0: entry view, otherwise key view
   public final int kind;
   public final TrieMap map;

   public MapView(TrieMap map, int kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
         default:
            return this.map.count;
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            if (!(element instanceof Map.Entry)) {
               return false;
            }

            Map.Entry entry = (Map.Entry)element;
            Object value = this.map.get(entry.getKey());
            if (value != null) {
               return value.equals(entry.getValue());
            }

            // A null lookup result can mean the key is missing or maps to null, and containsKey
            // tells these apart. For example, an entry (k, null) is contained only if k is
            // present.
            if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
               return true;
            }

            return false;
         default:
            return this.map.containsKey(element);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.kind) {
         case 0:
            TrieNode root = this.map.root;
            // Each iterator gets a fresh array of eight cursors, and the ElementCursor argument (0
            // or 1) follows the view kind.
            NodeCursor[] cursors = new NodeCursor[8];

            for(int index = 0; index < 8; ++index) {
               cursors[index] = new ElementCursor(0);
            }

            return new TrieIterator(root, cursors);
         default:
            root = this.map.root;
            cursors = new NodeCursor[8];

            for(int index = 0; index < 8; ++index) {
               cursors[index] = new ElementCursor(1);
            }

            return new TrieIterator(root, cursors);
      }
   }
}
