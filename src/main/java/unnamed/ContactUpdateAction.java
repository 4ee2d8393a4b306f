/*
 * One-argument function with two bodies, chosen by which constructor built it. Case 0 treats its
 * argument as a database driver: it prepares the captured SQL, binds the captured strings as text
 * in two passes and executes the statement. Case 1 treats its argument as a new label and writes
 * an updated copy of one phone entry into the list held by the captured state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.teldaren.app.data.models.ContactPhoneNumber;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactUpdateAction implements Function1 {
    public final int caseIndex;
    public final int index;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Case 0 keeps the SQL text and its string arguments; index sets where the second binding pass
     * starts.
     */
    public ContactUpdateAction(String str, int i, List list) {
        this.caseIndex = 0;
        this.firstArg = str;
        this.secondArg = list;
        this.index = i;
    }

    /**
     * Case 1 keeps the entry to copy, the list state and the list position to overwrite.
     */
    public ContactUpdateAction(int i, ContactPhoneNumber contactPhoneNumber, MutableState mutableState) {
        this.caseIndex = 1;
        this.index = i;
        this.firstArg = contactPhoneNumber;
        this.secondArg = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseIndex) {
            case 0: {
                String sql = (String) firstArg;
                List args = (List) secondArg;
                SqLiteDriver db = (SqLiteDriver) obj;
                // getClass serves only as a null check on the driver.
                db.getClass();
                SqLiteStatement statement = db.prepare(sql);
                try {
                    Iterator it = args.iterator();
                    // Bind positions are 1-based, so the first string goes to placeholder 1.
                    int i = 1;
                    while (it.hasNext()) {
                        statement.bindText(i, (String) it.next());
                        i++;
                    }
                    // The same arguments are bound a second time after the first index placeholders
                    int i3 = index + 1;
                    // With index 2 and args a and b, this pass binds a to placeholder 3 and b to
                    // placeholder 4.
                    Iterator it2 = args.iterator();
                    while (it2.hasNext()) {
                        statement.bindText(i3, (String) it2.next());
                        i3++;
                    }
                    statement.execute();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContactPhoneNumber number = (ContactPhoneNumber) firstArg;
                MutableState phoneNumbers = (MutableState) secondArg;
                String updatedLabel = (String) obj;
                List<ContactPhoneNumber> currentList = (List<ContactPhoneNumber>) phoneNumbers.getValue();
                List<ContactPhoneNumber> mutableList = CollectionUtilsKt.toMutableList(currentList);
                // Mask 11 (1 + 2 + 8) defaults the first, second and fourth copy arguments, so
                // only the third field takes the new label.
                mutableList.set(this.index, ContactPhoneNumber.copyWithDefaults$default(number, null, null, updatedLabel, null, 11, null));
                phoneNumbers.setValue(mutableList);
                return Unit.INSTANCE;
            }
        }
    }
}
