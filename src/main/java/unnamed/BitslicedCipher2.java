/*
 * Runs a fixed, branch-free boolean circuit over the fields of a shared zzbx object and rewrites
 * them in place each time processBlock is called. Every step is an AND, OR, XOR or NOT (written as
 * ^ -1) of two fields, so no bit position affects another and the same circuit runs side by side
 * in every bit lane. The class keeps only a reference to the state. Any other holder of the same
 * zzbx object sees the updated fields, and a later call starts from them with no reset in between.
 * Statement order is the data path: many fields are reused as scratch values, so moving a line
 * changes what later lines read.
 */
package unnamed;

import com.google.android.gms.internal.zzbx;

/**
 * Each instance is a thin view over one zzbx object. Two instances built on the same object update
 * the same fields, so their calls feed into one running state.
 */
public final class BitslicedCipher2 implements BlockTransform {
    /**
     * Set once by the constructor and not reassigned anywhere in this class. A null reference
     * makes processBlock throw NullPointerException at its first statement, before any field has
     * changed.
     */
    private zzbx state;

    /**
     * Stores the reference as given. Java assigns object references without copying, so the
     * changes made by processBlock land in the caller's zzbx object.
     */
    private BitslicedCipher2(zzbx state) {
        this.state = state;
    }

    // Mixes the shared bitsliced state in place; the byte arrays are not read or written.
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // zzaez absorbs zzadl and then zzzu before it is XORed into zzaen, so zzaen gains the XOR
        // of the entry values of all three fields. Folding into zzaen between the two updates
        // would leave zzzu out. zzadl is read here with whatever value it holds on entry; a few
        // steps later it is overwritten as a scratch field.
        this.state.zzaez ^= this.state.zzadl;
        this.state.zzaez ^= this.state.zzzu;
        this.state.zzaen ^= this.state.zzaez;
        // Reads zzaep before it is replaced just below, so zzadm takes (zzadm AND zzzu) XOR the
        // entry value of zzaep. Moving this after the zzaep assignment would feed zzyw ^ zzaay
        // into zzadm instead.
        this.state.zzadm = this.state.zzadm & this.state.zzzu;
        this.state.zzadm = this.state.zzadm ^ this.state.zzaep;
        // From here on, zzaep means zzyw ^ zzaay, and zzaez becomes that value XOR zzaai. The
        // entry values of both fields have already been consumed above, which is why these
        // assignments come after the zzaen and zzadm steps.
        this.state.zzaep = this.state.zzyw ^ this.state.zzaay;
        this.state.zzaez = this.state.zzaep ^ this.state.zzaai;
        // Together with the next step this yields zzaai AND NOT zzaep, since (a | b) ^ b clears
        // exactly the bits of b. Example: zzaai = 1100 and zzaep = 1010 give OR 1110, then XOR
        // 1010 gives 0100, which equals 1100 & 0101.
        this.state.zzadl = this.state.zzaai | this.state.zzaep;
        this.state.zzadl = this.state.zzaep ^ this.state.zzadl;
        this.state.zzabq ^= this.state.zzadl;
        // The OR is recomputed because zzadl was just overwritten with the masked result and spent
        // on zzabq. Reusing zzadl here would start from the wrong value.
        this.state.zzadl = this.state.zzaai | this.state.zzaep;
        // x ^ -1 flips every bit, so a & (b ^ -1) keeps the bits of a where b is 0, which is an
        // AND NOT. Example: zzadl = 1110 and zzabg = 0110 give 1110 & ...1001 = 1000.
        this.state.zzadl = this.state.zzadl & (this.state.zzabg ^ -1);
        this.state.zzadl = this.state.zzadl ^ this.state.zzaeu;
        this.state.zzaek ^= this.state.zzadl;
        // Builds a new zzadl from zzyw, zzaai, zzaay, zzabg, zzaed, zzaaq and finally the updated
        // zzabq. This value stays untouched until it is XORed into zzaed after the zzaci and zzaep
        // steps below. zzaed is read here with its entry value, before it is reassigned.
        this.state.zzadl = this.state.zzyw & (this.state.zzaai ^ -1);
        this.state.zzadl = this.state.zzadl ^ this.state.zzaay;
        this.state.zzadl = this.state.zzabg | this.state.zzadl;
        this.state.zzadl = this.state.zzaed ^ this.state.zzadl;
        this.state.zzadl = this.state.zzaaq | this.state.zzadl;
        this.state.zzadl = this.state.zzabq ^ this.state.zzadl;
        // zzabq can be reused because its updated value has just been folded into zzadl. From here
        // it holds a new term built from zzyw, zzzm, zzzu and the entry value of zzaem, which is
        // replaced only further down.
        this.state.zzabq = this.state.zzyw ^ this.state.zzzm;
        this.state.zzabq = this.state.zzabq & this.state.zzzu;
        this.state.zzabq = this.state.zzabq ^ this.state.zzaem;
        this.state.zzabq = this.state.zzabg & (this.state.zzabq ^ -1);
        this.state.zzabq ^= this.state.zzadm;
        // zzacq first absorbs the new zzabq and is then folded into zzzv, so zzzv changes before
        // the two products below read it.
        this.state.zzacq ^= this.state.zzabq;
        this.state.zzzv ^= this.state.zzacq;
        // zzacq and zzabq are reused: zzacq becomes zzzv AND NOT zzaal and zzabq becomes zzaal OR
        // zzzv, both using the zzzv just updated. Their previous values were consumed by the two
        // XORs above, so this order is required.
        this.state.zzacq = this.state.zzzv & (this.state.zzaal ^ -1);
        this.state.zzabq = this.state.zzaal | this.state.zzzv;
        // zzaem now holds zzaay AND zzyw. Several terms below read this product before zzaem is
        // recomputed from it into zzaay AND NOT zzyw.
        this.state.zzaem = this.state.zzaay & this.state.zzyw;
        this.state.zzaed = this.state.zzaem & this.state.zzabg;
        this.state.zzaed ^= this.state.zzaeg;
        this.state.zzaed = this.state.zzaed & (this.state.zzaaq ^ -1);
        // zzaea is mixed with the product and at once pushed into zzabn, which is then widened by
        // OR with zzaaq. zzabn is not read again until it meets the new zzaem further down.
        this.state.zzaea = this.state.zzaea ^ this.state.zzaem;
        this.state.zzabn = this.state.zzabn ^ this.state.zzaea;
        this.state.zzabn = this.state.zzaaq | this.state.zzabn;
        // Rebuilds zzaea from the product masked by NOT zzaai, the new zzaep, zzabg and the new
        // zzaez, then folds it into zzacc. The OR with zzaaa comes after that XOR, so any bit set
        // in zzaaa forces the same bit of zzacc to 1 before zzabp is mixed in.
        this.state.zzaea = this.state.zzaem & (this.state.zzaai ^ -1);
        this.state.zzaea ^= this.state.zzaep;
        this.state.zzaea = this.state.zzabg | this.state.zzaea;
        this.state.zzaea ^= this.state.zzaez;
        this.state.zzacc ^= this.state.zzaea;
        this.state.zzacc = this.state.zzacc | this.state.zzaaa;
        this.state.zzacc ^= this.state.zzabp;
        // zzabb absorbs the result, and zzacc and zzabp are then reused as zzaal AND NOT zzabb and
        // zzzv AND NOT zzabb. Their old values were consumed just before, so these lines must stay
        // after the XORs.
        this.state.zzabb ^= this.state.zzacc;
        this.state.zzacc = this.state.zzaal & (this.state.zzabb ^ -1);
        this.state.zzabp = this.state.zzzv & (this.state.zzabb ^ -1);
        // zzaci is read here with its entry value, inside zzaea, before the next lines overwrite
        // it.
        this.state.zzaea = this.state.zzaai | this.state.zzaem;
        this.state.zzaea ^= this.state.zzaci;
        // Together with the next step this gives zzaem AND zzaai: zzaem ^ (zzaem & ~zzaai) leaves
        // the bits of zzaem that zzaai also has. Example: zzaem = 1100 and zzaai = 1010 give 1100
        // & 0101 = 0100, and 1100 ^ 0100 = 1000, which is 1100 & 1010.
        this.state.zzaci = this.state.zzaem & (this.state.zzaai ^ -1);
        this.state.zzaci = this.state.zzaem ^ this.state.zzaci;
        // zzacg still holds its entry value here. It is overwritten further down, so this step
        // must come before that.
        this.state.zzaep = this.state.zzaci & (this.state.zzabg ^ -1);
        this.state.zzaep ^= this.state.zzacg;
        this.state.zzaed ^= this.state.zzaep;
        this.state.zzaed = this.state.zzaed | this.state.zzaaa;
        this.state.zzaed ^= this.state.zzadl;
        // zzabd absorbs the long chain built from zzaed, zzaep and zzadl. The following lines
        // combine the new zzabd with zzzb, zzaah and zzzj into many products, which are held in
        // scratch fields until zzzz is known.
        this.state.zzabd ^= this.state.zzaed;
        // zzaed is reused as zzzb AND zzabd because its old value was just consumed by zzabd.
        // zzadl becomes ((zzzb AND NOT zzabd) AND zzzj) XOR zzabd and is kept until it is XORed
        // into zzacg once zzzz is updated.
        this.state.zzaed = this.state.zzzb & this.state.zzabd;
        this.state.zzadl = this.state.zzzb & (this.state.zzabd ^ -1);
        this.state.zzadl = this.state.zzadl & this.state.zzzj;
        this.state.zzadl ^= this.state.zzabd;
        this.state.zzadc ^= this.state.zzabd;
        // The next two products both equal zzzb AND zzaep, because each reads zzaep before the
        // second one overwrites it. zzacg keeps its copy, while zzaep is XORed with zzabd, pushed
        // into zzafa and masked by NOT zzzj.
        this.state.zzaep = this.state.zzabd & (this.state.zzaah ^ -1);
        this.state.zzacg = this.state.zzzb & this.state.zzaep;
        this.state.zzaep = this.state.zzzb & this.state.zzaep;
        this.state.zzaep ^= this.state.zzabd;
        this.state.zzafa ^= this.state.zzaep;
        this.state.zzaep = this.state.zzaep & (this.state.zzzj ^ -1);
        this.state.zzaep ^= this.state.zzabd;
        // zzaeu becomes zzaeg AND NOT zzzb AND NOT zzzj, since (zzzb & x) ^ x clears the bits of x
        // that zzzb has. Example: zzaeg = 1100 and zzzb = 1010 give 1000 ^ 1100 = 0100, which is
        // then masked by NOT zzzj.
        this.state.zzaeg = this.state.zzaah & (this.state.zzabd ^ -1);
        this.state.zzaeu = this.state.zzzb & this.state.zzaeg;
        this.state.zzaeu ^= this.state.zzaeg;
        this.state.zzaeu = this.state.zzaeu & (this.state.zzzj ^ -1);
        // zzaeg is narrowed to zzzb AND zzaeg before it is inverted, so zzaeg becomes zzzj AND NOT
        // (zzzb AND zzaah AND NOT zzabd). It is then XORed with the zzadc that already absorbed
        // zzabd above.
        this.state.zzaeg = this.state.zzzb & this.state.zzaeg;
        this.state.zzaeg = this.state.zzzj & (this.state.zzaeg ^ -1);
        this.state.zzaeg ^= this.state.zzadc;
        // zzadc is free again once its XOR with zzabd has been spent on zzaeg. It now holds zzaah
        // OR zzabd, which feeds zzacx, the masked zzaed and zzadx before it is replaced by zzaah
        // AND zzabd.
        this.state.zzadc = this.state.zzaah | this.state.zzabd;
        this.state.zzacx = this.state.zzzb & (this.state.zzadc ^ -1);
        this.state.zzaed ^= this.state.zzadc;
        this.state.zzaed = this.state.zzzj & (this.state.zzaed ^ -1);
        // zzadc & ~zzabd reduces to zzaah AND NOT zzabd, because zzadc is zzaah OR zzabd at this
        // point.
        this.state.zzadx = this.state.zzadc & (this.state.zzabd ^ -1);
        this.state.zzadx = this.state.zzzb & (this.state.zzadx ^ -1);
        this.state.zzadx ^= this.state.zzadc;
        // Same operands as before, but now ANDed, so the derived zzacz below reduces to zzabd AND
        // NOT zzaah. Example: zzabd = 1100 and zzaah = 1010 give zzadc = 1000, and 1100 & 0111 =
        // 0100, which is 1100 & 0101.
        this.state.zzadc = this.state.zzaah & this.state.zzabd;
        this.state.zzaco = this.state.zzadc ^ this.state.zzzb;
        this.state.zzaco = this.state.zzzj | this.state.zzaco;
        this.state.zzacz = this.state.zzabd & (this.state.zzadc ^ -1);
        this.state.zzadb = this.state.zzzb & (this.state.zzacz ^ -1);
        this.state.zzabj = this.state.zzadb & this.state.zzzj;
        // zzabj takes its copy of zzzb AND NOT zzacz, masked by zzzj, before zzadb is widened by
        // OR with zzzj. The two fields start from the same product and then diverge.
        this.state.zzadb = this.state.zzzj | this.state.zzadb;
        this.state.zzadb ^= this.state.zzaey;
        // zzacz still holds zzabd AND NOT zzaah, so this gives zzzb AND NOT that value, which is
        // then XORed with zzaah AND zzabd. The result is kept for the zzzz stage and is also
        // folded into zzaco.
        this.state.zzacz = this.state.zzzb & (this.state.zzacz ^ -1);
        this.state.zzacz ^= this.state.zzadc;
        this.state.zzaco = this.state.zzacz ^ this.state.zzaco;
        // zzacj and the XOR with zzaey both use entry values. zzaey is read here and in the zzadb
        // step above, before it is reused as zzaah XOR zzabd.
        this.state.zzacj = this.state.zzadc ^ this.state.zzacj;
        this.state.zzacj = this.state.zzzj & this.state.zzacj;
        this.state.zzacj ^= this.state.zzaey;
        // zzaey is reused as zzaah ^ zzabd and feeds zzaeb. It then has zzzb XORed in, so zzabj
        // receives zzaah ^ zzabd ^ zzzb together with the earlier product.
        this.state.zzaey = this.state.zzaah ^ this.state.zzabd;
        this.state.zzaeb = this.state.zzzb & (this.state.zzaey ^ -1);
        this.state.zzaeb ^= this.state.zzadc;
        this.state.zzaed = this.state.zzaeb ^ this.state.zzaed;
        this.state.zzaey ^= this.state.zzzb;
        this.state.zzabj = this.state.zzaey ^ this.state.zzabj;
        // zzaci here is zzaem AND zzaai from above. The chain ORs in zzaaq, XORs zzada's entry
        // value, masks by NOT zzaaa, adds the zzaek updated near the start, and lands in zzzf.
        this.state.zzaew = this.state.zzaci ^ this.state.zzaew;
        this.state.zzaew = this.state.zzaaq | this.state.zzaew;
        this.state.zzaew = this.state.zzada ^ this.state.zzaew;
        this.state.zzaew = this.state.zzaew & (this.state.zzaaa ^ -1);
        this.state.zzaew = this.state.zzaek ^ this.state.zzaew;
        this.state.zzzf ^= this.state.zzaew;
        // zzaem still holds zzaay AND zzyw, so this gives zzaay AND NOT zzyw. Example: zzaay =
        // 1100 and zzyw = 1010 give zzaem = 1000, and 1100 & 0111 = 0100, which is 1100 & 0101.
        this.state.zzaem = this.state.zzaay & (this.state.zzaem ^ -1);
        this.state.zzaem = this.state.zzaai | this.state.zzaem;
        this.state.zzaem ^= this.state.zzaet;
        this.state.zzaet = this.state.zzabg & (this.state.zzaem ^ -1);
        this.state.zzaet ^= this.state.zzaez;
        // zzabh absorbs the term masked by zzabg. Then zzaem is masked the other way and combined
        // with zzaea and the saved zzabn. The final XOR into zzzd happens only after zzabh is
        // updated, so zzzd sees both halves.
        this.state.zzabh ^= this.state.zzaet;
        this.state.zzaem = this.state.zzaem & (this.state.zzabg ^ -1);
        this.state.zzaem = this.state.zzaea ^ this.state.zzaem;
        this.state.zzabn = this.state.zzaem ^ this.state.zzabn;
        this.state.zzabn = this.state.zzabn & (this.state.zzaaa ^ -1);
        this.state.zzabn = this.state.zzabh ^ this.state.zzabn;
        this.state.zzzd ^= this.state.zzabn;
        // With zzzd updated, its products with zzaab go into several fields at once: the AND lands
        // in zzabh, zzaet and zzaew, and the AND NOT lands in zzabn, zzaez and zzaek. They start
        // equal and are changed independently below.
        this.state.zzabn = this.state.zzzd & (this.state.zzaab ^ -1);
        this.state.zzabh = this.state.zzzd & this.state.zzaab;
        this.state.zzaem = this.state.zzabh & (this.state.zzzt ^ -1);
        this.state.zzaea = this.state.zzabh & (this.state.zzzt ^ -1);
        this.state.zzaet = this.state.zzzd & this.state.zzaab;
        this.state.zzaez = this.state.zzzd & (this.state.zzaab ^ -1);
        // (zzzd & ~zzaab) ^ zzaab equals zzzd OR zzaab, since the two parts share no set bits.
        // Example: zzzd = 1100 and zzaab = 1010 give 0100 ^ 1010 = 1110.
        this.state.zzaez ^= this.state.zzaab;
        this.state.zzaew = this.state.zzzd & this.state.zzaab;
        this.state.zzaek = this.state.zzzd & (this.state.zzaab ^ -1);
        // zzada becomes zzze AND NOT zzyw. After it flows into zzadr, zzadr is masked by NOT
        // zzabg, XORed with the zzadm set near the start, and carried through zzaeq into zzzz.
        this.state.zzada = this.state.zzze & (this.state.zzyw ^ -1);
        this.state.zzadr ^= this.state.zzada;
        this.state.zzadr = this.state.zzadr & (this.state.zzabg ^ -1);
        this.state.zzadr ^= this.state.zzadm;
        this.state.zzaeq ^= this.state.zzadr;
        this.state.zzzz ^= this.state.zzaeq;
        // Now that zzzz is known, three held values are finished the same way: OR with zzzz, then
        // XOR with a partner term computed earlier.
        this.state.zzacg = this.state.zzzz | this.state.zzacg;
        this.state.zzacg ^= this.state.zzadl;
        this.state.zzadx = this.state.zzzz | this.state.zzadx;
        this.state.zzadx ^= this.state.zzacz;
        this.state.zzaeu = this.state.zzzz | this.state.zzaeu;
        this.state.zzaeu ^= this.state.zzaco;
        this.state.zzaei ^= this.state.zzzz;
        // zzaco starts as zzyv OR zzzz, and zzacz reduces to zzyv AND NOT zzzz because (a | b) &
        // ~b drops the bits of b.
        this.state.zzaco = this.state.zzyv | this.state.zzzz;
        this.state.zzacz = this.state.zzaco & (this.state.zzzz ^ -1);
        this.state.zzadl = this.state.zzaax & (this.state.zzacz ^ -1);
        this.state.zzadl = this.state.zzyv ^ this.state.zzadl;
        // (zzaax & ~zzaco) ^ zzaco is zzaax OR zzaco, because the two operands share no set bits.
        // zzaeq therefore ends as zzaax OR zzyv OR zzzz.
        this.state.zzaeq = this.state.zzaax & (this.state.zzaco ^ -1);
        this.state.zzaeq ^= this.state.zzaco;
        this.state.zzadr = this.state.zzaax & (this.state.zzaco ^ -1);
        // zzadm is reused as zzyv AND zzzz, since its earlier value was consumed into zzadr. Three
        // fields then take zzaax AND this product, and two of them are XORed with different terms.
        this.state.zzadm = this.state.zzyv & this.state.zzzz;
        this.state.zzaci = this.state.zzaax & this.state.zzadm;
        this.state.zzaci = this.state.zzyv ^ this.state.zzaci;
        this.state.zzaey = this.state.zzaax & this.state.zzadm;
        this.state.zzaeb = this.state.zzaax & this.state.zzadm;
        this.state.zzaeb ^= this.state.zzzz;
        // zzaby holds zzyv AND NOT zzzz, the same value as zzacz above. zzadk, zzace, zzacn, zzafc
        // and finally zzaby itself all take zzaax AND zzaby, and then zzace and zzafc are XORed
        // with zzzz and zzadm.
        this.state.zzaby = this.state.zzyv & (this.state.zzzz ^ -1);
        this.state.zzadr = this.state.zzaby ^ this.state.zzadr;
        this.state.zzadk = this.state.zzaax & this.state.zzaby;
        this.state.zzabu = this.state.zzaby ^ this.state.zzaax;
        this.state.zzace = this.state.zzaax & this.state.zzaby;
        this.state.zzace ^= this.state.zzzz;
        this.state.zzacn = this.state.zzaax & this.state.zzaby;
        this.state.zzafc = this.state.zzaax & this.state.zzaby;
        this.state.zzafc ^= this.state.zzadm;
        this.state.zzaby = this.state.zzaax & this.state.zzaby;
        // Here zzadc is zzaah AND zzabd, and zzacx is still zzzb AND NOT (zzaah OR zzabd). This
        // step must run before zzacx is reused on the next line.
        this.state.zzadc = this.state.zzadc & (this.state.zzzz ^ -1);
        this.state.zzadc ^= this.state.zzacx;
        this.state.zzacx = this.state.zzaax & this.state.zzzz;
        this.state.zzacx ^= this.state.zzadm;
        // zzafd holds zzzz AND NOT zzyv long enough to be XORed into zzadk, and is then narrowed
        // by zzaax.
        this.state.zzafd = this.state.zzzz & (this.state.zzyv ^ -1);
        this.state.zzadk ^= this.state.zzafd;
        this.state.zzafd = this.state.zzaax & this.state.zzafd;
        // zzaed is finished with OR like the earlier group. zzaeg is reused only after it is
        // consumed here. zzafa, zzadb and zzaep below are instead masked by NOT zzzz and then
        // XORed with zzacj, zzabj and zzaca.
        this.state.zzaed = this.state.zzzz | this.state.zzaed;
        this.state.zzaed ^= this.state.zzaeg;
        this.state.zzaeg = this.state.zzaax & this.state.zzzz;
        this.state.zzaeg ^= this.state.zzyv;
        this.state.zzafa = this.state.zzafa & (this.state.zzzz ^ -1);
        this.state.zzafa = this.state.zzacj ^ this.state.zzafa;
        this.state.zzadb = this.state.zzadb & (this.state.zzzz ^ -1);
        this.state.zzadb = this.state.zzabj ^ this.state.zzadb;
        // zzabj is reused as zzyv XOR zzzz right after its previous value was consumed by zzadb.
        this.state.zzabj = this.state.zzyv ^ this.state.zzzz;
        this.state.zzacj = this.state.zzaax & (this.state.zzabj ^ -1);
        this.state.zzafd = this.state.zzabj ^ this.state.zzafd;
        this.state.zzacn ^= this.state.zzabj;
        this.state.zzabj = this.state.zzaax & (this.state.zzabj ^ -1);
        this.state.zzabj ^= this.state.zzyv;
        this.state.zzaep = this.state.zzaep & (this.state.zzzz ^ -1);
        this.state.zzaep = this.state.zzaca ^ this.state.zzaep;
        // zzabk, zzadn and zzacm carry a chain through zzaac and zzzi into zzaaj. Each of them,
        // and zzzi, is consumed before the lines below overwrite it with a product of zzzt and
        // zzaaj.
        this.state.zzabk ^= this.state.zzada;
        this.state.zzadn ^= this.state.zzabk;
        this.state.zzacm = this.state.zzadn ^ this.state.zzacm;
        this.state.zzacm = this.state.zzaac & (this.state.zzacm ^ -1);
        this.state.zzacm ^= this.state.zzzi;
        this.state.zzaaj ^= this.state.zzacm;
        // Two copies of zzzt AND NOT zzaaj and two copies of zzaaj OR zzzt are stored, each pair
        // starting equal.
        this.state.zzacm = this.state.zzzt & (this.state.zzaaj ^ -1);
        this.state.zzzi = this.state.zzzt & (this.state.zzaaj ^ -1);
        this.state.zzadn = this.state.zzaaj | this.state.zzzt;
        this.state.zzabk = this.state.zzaaj | this.state.zzzt;
        // (zzzm | zzyw) ^ zzyw is zzzm AND NOT zzyw. zzzm is read here before the XOR into it
        // further down, so it contributes its entry value.
        this.state.zzada = this.state.zzzm | this.state.zzyw;
        this.state.zzada ^= this.state.zzyw;
        this.state.zzada = this.state.zzada & this.state.zzzu;
        this.state.zzada ^= this.state.zzaev;
        this.state.zzach ^= this.state.zzada;
        this.state.zzach = this.state.zzaac & (this.state.zzach ^ -1);
        this.state.zzach ^= this.state.zzaen;
        this.state.zzzh ^= this.state.zzach;
        // zzacv, zzabx and finally zzaag are updated in sequence. Every step in the next group
        // reads the new zzaag, so this must finish first.
        this.state.zzacv = this.state.zzacv & (this.state.zzyx ^ -1);
        this.state.zzacv = this.state.zzaee ^ this.state.zzacv;
        this.state.zzabx ^= this.state.zzacv;
        this.state.zzabx = this.state.zzaaz | this.state.zzabx;
        this.state.zzabx ^= this.state.zzadp;
        this.state.zzaag ^= this.state.zzabx;
        // Each of these fields is rebuilt by masking it with zzaag (AND, or AND NOT), XORing a
        // partner field, and sometimes combining the result with zzabe or zzadv. Example for AND:
        // zzabl = 0110 with zzaag = 1100 keeps 0100 before the XOR with zzzn.
        this.state.zzabl = this.state.zzaag & this.state.zzabl;
        this.state.zzabl ^= this.state.zzzn;
        this.state.zzabl = this.state.zzabl | this.state.zzabe;
        this.state.zzzn = this.state.zzaag & this.state.zzabs;
        this.state.zzzn ^= this.state.zzabi;
        this.state.zzzn = this.state.zzadv | this.state.zzzn;
        this.state.zzaef = this.state.zzaag & this.state.zzaef;
        this.state.zzaef ^= this.state.zzacl;
        this.state.zzabv = this.state.zzaag & (this.state.zzabv ^ -1);
        this.state.zzabv ^= this.state.zzadt;
        this.state.zzabr = this.state.zzaag & this.state.zzabr;
        this.state.zzabr ^= this.state.zzabt;
        this.state.zzabr = this.state.zzabr | this.state.zzabe;
        this.state.zzabt = this.state.zzaag & (this.state.zzadj ^ -1);
        this.state.zzabt ^= this.state.zzabw;
        this.state.zzzn ^= this.state.zzabt;
        this.state.zzabs = this.state.zzaag & this.state.zzabs;
        this.state.zzabs ^= this.state.zzaej;
        this.state.zzabs = this.state.zzadv | this.state.zzabs;
        this.state.zzadq = this.state.zzaag & this.state.zzadq;
        this.state.zzadq ^= this.state.zzabo;
        this.state.zzadq = this.state.zzadq & (this.state.zzabe ^ -1);
        this.state.zzacb = this.state.zzaag & (this.state.zzacb ^ -1);
        this.state.zzacb ^= this.state.zzabm;
        // zzacb and zzabl are combined and folded into zzzl. The block below then derives many
        // products of zzzl with zzaab, zzzd, zzzt and zzyv.
        this.state.zzabl = this.state.zzacb ^ this.state.zzabl;
        this.state.zzzl ^= this.state.zzabl;
        // zzabl holds zzaab AND zzzl, and zzacb becomes zzaab AND NOT zzzl, because zzaab &
        // ~(zzaab & zzzl) removes only the shared bits.
        this.state.zzabl = this.state.zzaab & this.state.zzzl;
        this.state.zzaew ^= this.state.zzabl;
        this.state.zzaew = this.state.zzzt | this.state.zzaew;
        this.state.zzacb = this.state.zzaab & (this.state.zzabl ^ -1);
        this.state.zzacb = this.state.zzzd & (this.state.zzacb ^ -1);
        this.state.zzacb ^= this.state.zzabl;
        this.state.zzabm = this.state.zzzd & this.state.zzabl;
        // zzabo takes zzzd AND zzzl and is used twice: first masked by NOT zzzt into zzaej, then
        // widened by OR with zzzt.
        this.state.zzabo = this.state.zzzd & this.state.zzzl;
        this.state.zzaej = this.state.zzabo & (this.state.zzzt ^ -1);
        this.state.zzaej ^= this.state.zzaez;
        this.state.zzabo = this.state.zzzt | this.state.zzabo;
        // zzabt becomes (zzaab AND NOT zzzl) XOR zzzd and is combined with the saved zzaea, which
        // is then masked by NOT zzyv.
        this.state.zzabt = this.state.zzaab & (this.state.zzzl ^ -1);
        this.state.zzabt = this.state.zzabt ^ this.state.zzzd;
        this.state.zzaea = this.state.zzabt ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaea & (this.state.zzyv ^ -1);
        // zzabw is zzzl AND NOT zzaab. It feeds zzadt, zzaet and zzaej before it is widened by OR
        // with zzzt.
        this.state.zzabw = this.state.zzzl & (this.state.zzaab ^ -1);
        this.state.zzadt = this.state.zzzd & this.state.zzabw;
        this.state.zzadt ^= this.state.zzabl;
        this.state.zzadt = this.state.zzzt | this.state.zzadt;
        this.state.zzadt = this.state.zzacb ^ this.state.zzadt;
        this.state.zzaet = this.state.zzabw ^ this.state.zzaet;
        this.state.zzacb = this.state.zzaet & (this.state.zzzt ^ -1);
        this.state.zzacb = this.state.zzabn ^ this.state.zzacb;
        this.state.zzacb = this.state.zzacb & (this.state.zzyv ^ -1);
        this.state.zzacb ^= this.state.zzaej;
        this.state.zzaet = this.state.zzzt & (this.state.zzaet ^ -1);
        this.state.zzaet = this.state.zzabn ^ this.state.zzaet;
        this.state.zzaet = this.state.zzyv | this.state.zzaet;
        this.state.zzaej = this.state.zzabw & (this.state.zzyv ^ -1);
        this.state.zzabw = this.state.zzabw | this.state.zzzt;
        // zzabl is reused as zzzl OR zzaab. zzacl first takes it XOR zzzd, which goes into zzaew,
        // and is then replaced by zzzl AND NOT zzaab, the same value zzabw held above.
        this.state.zzabl = this.state.zzzl | this.state.zzaab;
        this.state.zzacl = this.state.zzabl ^ this.state.zzzd;
        this.state.zzaew = this.state.zzacl ^ this.state.zzaew;
        this.state.zzacl = this.state.zzabl & (this.state.zzaab ^ -1);
        this.state.zzaek = this.state.zzacl ^ this.state.zzaek;
        this.state.zzabi = this.state.zzaek | this.state.zzzt;
        this.state.zzabi = this.state.zzabh ^ this.state.zzabi;
        this.state.zzabi = this.state.zzabi & (this.state.zzyv ^ -1);
        this.state.zzaek = this.state.zzaek | this.state.zzzt;
        this.state.zzaek = this.state.zzabt ^ this.state.zzaek;
        this.state.zzaet = this.state.zzaek ^ this.state.zzaet;
        // (zzzd & ~zzabl) ^ zzabl equals zzzd OR zzabl, because the parts are disjoint. zzaek then
        // becomes zzzt AND NOT this value, XORed with zzaez, which is still zzzd OR zzaab.
        this.state.zzaek = this.state.zzzd & (this.state.zzabl ^ -1);
        this.state.zzaek = this.state.zzabl ^ this.state.zzaek;
        this.state.zzaek = this.state.zzzt & (this.state.zzaek ^ -1);
        this.state.zzaek ^= this.state.zzaez;
        this.state.zzaej = this.state.zzaek ^ this.state.zzaej;
        // zzaek is reused as zzzl XOR zzaab and XORed into zzabo, zzaem and zzabm in turn. Each of
        // those was computed earlier from zzzd and zzzt and is finished here.
        this.state.zzaek = this.state.zzzl ^ this.state.zzaab;
        this.state.zzaez = this.state.zzzd & this.state.zzaek;
        this.state.zzaez = this.state.zzacl ^ this.state.zzaez;
        this.state.zzabw = this.state.zzaez ^ this.state.zzabw;
        this.state.zzabw = this.state.zzabw & (this.state.zzyv ^ -1);
        this.state.zzabw ^= this.state.zzadt;
        this.state.zzabo = this.state.zzaek ^ this.state.zzabo;
        this.state.zzaea = this.state.zzabo ^ this.state.zzaea;
        this.state.zzaem = this.state.zzaek ^ this.state.zzaem;
        this.state.zzaem = this.state.zzyv | this.state.zzaem;
        this.state.zzaem ^= this.state.zzaew;
        this.state.zzabm = this.state.zzaek ^ this.state.zzabm;
        this.state.zzabm = this.state.zzzt & this.state.zzabm;
        this.state.zzabm ^= this.state.zzabn;
        this.state.zzabi = this.state.zzabm ^ this.state.zzabi;
        // Another round of the zzaag masking pattern. zzacy ends up XORed with zzabv and folded
        // into zzzr.
        this.state.zzadg = this.state.zzaag & this.state.zzadg;
        this.state.zzadg ^= this.state.zzadw;
        this.state.zzabs ^= this.state.zzadg;
        this.state.zzadj = this.state.zzaag & (this.state.zzadj ^ -1);
        this.state.zzadj ^= this.state.zzady;
        this.state.zzadj = this.state.zzadj | this.state.zzadv;
        this.state.zzacy = this.state.zzaag & (this.state.zzacy ^ -1);
        this.state.zzacy ^= this.state.zzadf;
        this.state.zzacy = this.state.zzacy & (this.state.zzabe ^ -1);
        this.state.zzacy ^= this.state.zzabv;
        this.state.zzzr ^= this.state.zzacy;
        // Once zzzr is updated, four held terms are combined with it: zzacg by plain AND, the
        // other three as zzzr AND NOT the term. Each is XORed with a partner and folded into zzzy,
        // zzaac, zzaau and zzaay, in this order.
        this.state.zzadc = this.state.zzzr & (this.state.zzadc ^ -1);
        this.state.zzadc ^= this.state.zzadb;
        this.state.zzzy ^= this.state.zzadc;
        this.state.zzacg = this.state.zzacg & this.state.zzzr;
        this.state.zzacg = this.state.zzaep ^ this.state.zzacg;
        this.state.zzaac ^= this.state.zzacg;
        this.state.zzadx = this.state.zzzr & (this.state.zzadx ^ -1);
        this.state.zzadx = this.state.zzaed ^ this.state.zzadx;
        this.state.zzaau ^= this.state.zzadx;
        this.state.zzafa = this.state.zzzr & (this.state.zzafa ^ -1);
        this.state.zzafa = this.state.zzaeu ^ this.state.zzafa;
        this.state.zzaay ^= this.state.zzafa;
        this.state.zzadi = this.state.zzaag & (this.state.zzadi ^ -1);
        this.state.zzadi ^= this.state.zzaeh;
        this.state.zzadj ^= this.state.zzadi;
        // zzadi is zzabc AND zzadj XOR zzabs and lands in zzabf. The following steps mask many
        // held values with NOT zzabf or OR them with zzabf.
        this.state.zzadi = this.state.zzabc & this.state.zzadj;
        this.state.zzadi ^= this.state.zzabs;
        this.state.zzabf ^= this.state.zzadi;
        this.state.zzadi = this.state.zzafc & (this.state.zzabf ^ -1);
        this.state.zzadi ^= this.state.zzabj;
        this.state.zzadi = this.state.zzaah & (this.state.zzadi ^ -1);
        this.state.zzabj = this.state.zzadl & (this.state.zzabf ^ -1);
        this.state.zzabj ^= this.state.zzaeb;
        // zzaco is masked by NOT zzabf and XORed with zzaci. It is then replaced by zzaah AND NOT
        // itself before it meets zzaeq and is ORed with zzaap.
        this.state.zzaco = this.state.zzaco & (this.state.zzabf ^ -1);
        this.state.zzaco ^= this.state.zzaci;
        this.state.zzaco = this.state.zzaah & (this.state.zzaco ^ -1);
        this.state.zzace = this.state.zzace & (this.state.zzabf ^ -1);
        this.state.zzace ^= this.state.zzadl;
        this.state.zzaci = this.state.zzabf & (this.state.zzadk ^ -1);
        this.state.zzaci = this.state.zzadm ^ this.state.zzaci;
        this.state.zzaeq = this.state.zzaeq & (this.state.zzabf ^ -1);
        this.state.zzaeq ^= this.state.zzzz;
        this.state.zzaco = this.state.zzaeq ^ this.state.zzaco;
        this.state.zzaco = this.state.zzaap | this.state.zzaco;
        this.state.zzaeq = this.state.zzadl & (this.state.zzabf ^ -1);
        this.state.zzaeq ^= this.state.zzafc;
        this.state.zzaeq = this.state.zzaah & this.state.zzaeq;
        this.state.zzaeg = this.state.zzabf | this.state.zzaeg;
        this.state.zzaeg ^= this.state.zzabu;
        this.state.zzaeq = this.state.zzaeg ^ this.state.zzaeq;
        this.state.zzaco = this.state.zzaeq ^ this.state.zzaco;
        this.state.zzzg ^= this.state.zzaco;
        // zzaaa is updated before its products with zzaay. zzaco and zzabu both become zzaaa AND
        // NOT zzaay, and zzaeg and zzaeh both become zzaay AND NOT zzaaa. Example: zzaaa = 1100
        // and zzaay = 1010 give 0100 for the first pair and 0010 for the second.
        this.state.zzabi = this.state.zzabi & (this.state.zzabf ^ -1);
        this.state.zzabi ^= this.state.zzaet;
        this.state.zzaaa ^= this.state.zzabi;
        this.state.zzabi = this.state.zzaaa | this.state.zzaay;
        this.state.zzaco = this.state.zzabi & (this.state.zzaay ^ -1);
        this.state.zzaeq = this.state.zzaay & this.state.zzaaa;
        this.state.zzaeg = this.state.zzaay & (this.state.zzaeq ^ -1);
        this.state.zzabu = this.state.zzaaa & (this.state.zzaay ^ -1);
        this.state.zzaeb = this.state.zzaaa ^ this.state.zzaay;
        this.state.zzaeh = this.state.zzaay & (this.state.zzaaa ^ -1);
        this.state.zzacn = this.state.zzacn & (this.state.zzabf ^ -1);
        this.state.zzacn ^= this.state.zzacz;
        this.state.zzacz = this.state.zzabf | this.state.zzafd;
        this.state.zzacz = this.state.zzadr ^ this.state.zzacz;
        this.state.zzacz = this.state.zzaah & (this.state.zzacz ^ -1);
        this.state.zzacz = this.state.zzace ^ this.state.zzacz;
        this.state.zzacb = this.state.zzabf | this.state.zzacb;
        this.state.zzacb = this.state.zzaea ^ this.state.zzacb;
        this.state.zzacb ^= this.state.zzadv;
        this.state.zzaea = this.state.zzabf & (this.state.zzyv ^ -1);
        this.state.zzaea = this.state.zzafc ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaah & this.state.zzaea;
        this.state.zzaea = this.state.zzaci ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaap | this.state.zzaea;
        this.state.zzaea = this.state.zzacz ^ this.state.zzaea;
        this.state.zzze ^= this.state.zzaea;
        this.state.zzaey = this.state.zzaey & (this.state.zzabf ^ -1);
        this.state.zzaey = this.state.zzaby ^ this.state.zzaey;
        this.state.zzaey = this.state.zzaah & (this.state.zzaey ^ -1);
        this.state.zzaey ^= this.state.zzabj;
        this.state.zzacx = this.state.zzabf | this.state.zzacx;
        this.state.zzacx = this.state.zzadk ^ this.state.zzacx;
        this.state.zzadi = this.state.zzacx ^ this.state.zzadi;
        this.state.zzabw = this.state.zzabf & (this.state.zzabw ^ -1);
        this.state.zzabw = this.state.zzaet ^ this.state.zzabw;
        this.state.zzzw ^= this.state.zzabw;
        this.state.zzabw = this.state.zzyv & (this.state.zzabf ^ -1);
        this.state.zzabw = this.state.zzaei ^ this.state.zzabw;
        this.state.zzabw = this.state.zzaah & (this.state.zzabw ^ -1);
        this.state.zzaej = this.state.zzaej & (this.state.zzabf ^ -1);
        this.state.zzaej = this.state.zzaem ^ this.state.zzaej;
        this.state.zzaak ^= this.state.zzaej;
        // Five fields take zzaac AND zzaak and two take zzaac AND NOT zzaak, all using the zzaak
        // just updated. zzacx then becomes zzaac OR zzaak, since (zzaac & ~zzaak) ^ zzaak combines
        // disjoint parts.
        this.state.zzaej = this.state.zzaac & this.state.zzaak;
        this.state.zzaem = this.state.zzaac & this.state.zzaak;
        this.state.zzaei = this.state.zzaac & (this.state.zzaak ^ -1);
        this.state.zzaet = this.state.zzaac & this.state.zzaak;
        this.state.zzacx = this.state.zzaac & (this.state.zzaak ^ -1);
        this.state.zzacx ^= this.state.zzaak;
        this.state.zzadk = this.state.zzaac & this.state.zzaak;
        this.state.zzabj = this.state.zzaac & this.state.zzaak;
        this.state.zzadl = this.state.zzabf | this.state.zzadl;
        this.state.zzadl = this.state.zzacj ^ this.state.zzadl;
        this.state.zzabw = this.state.zzadl ^ this.state.zzabw;
        this.state.zzabw = this.state.zzabw & (this.state.zzaap ^ -1);
        this.state.zzabw = this.state.zzaey ^ this.state.zzabw;
        // zzabe is updated first so that zzabw holds the new zzabe XOR zzaaa. zzabw is later
        // masked by NOT zzzs once zzzs is known.
        this.state.zzabe ^= this.state.zzabw;
        this.state.zzabw = this.state.zzabe ^ this.state.zzaaa;
        this.state.zzadm = this.state.zzabf | this.state.zzadm;
        this.state.zzadm = this.state.zzafd ^ this.state.zzadm;
        this.state.zzadm = this.state.zzaah & (this.state.zzadm ^ -1);
        this.state.zzadm = this.state.zzacn ^ this.state.zzadm;
        this.state.zzadm = this.state.zzaap | this.state.zzadm;
        this.state.zzadm = this.state.zzadi ^ this.state.zzadm;
        // zzadm is finished with zzabc, and zzadj is widened by OR with zzabc before it is folded
        // into zzaav.
        this.state.zzadm ^= this.state.zzabc;
        this.state.zzadj = this.state.zzadj | this.state.zzabc;
        this.state.zzadj ^= this.state.zzabs;
        this.state.zzaav ^= this.state.zzadj;
        this.state.zzadj = this.state.zzzx | this.state.zzaav;
        this.state.zzadj = this.state.zzaaf & (this.state.zzadj ^ -1);
        this.state.zzadj ^= this.state.zzaav;
        // zzabs is zzaav AND NOT zzzx, so zzaav & ~zzabs leaves zzaav AND zzzx. Example: zzaav =
        // 1100 and zzzx = 1010 give zzabs = 0100 and zzadi = 1000.
        this.state.zzabs = this.state.zzaav & (this.state.zzzx ^ -1);
        this.state.zzadi = this.state.zzaav & (this.state.zzabs ^ -1);
        this.state.zzacn = this.state.zzaan | this.state.zzadi;
        // (zzaaf & zzabs) ^ zzabs is zzabs AND NOT zzaaf.
        this.state.zzafd = this.state.zzaaf & this.state.zzabs;
        this.state.zzafd ^= this.state.zzabs;
        // zzaer is built from zzabs, masked by NOT zzaan, XORed with zzado's entry value and
        // masked by zzzb. It is then combined with zzadu and masked by NOT zzabd. zzadu and zzado
        // are both rewritten only after they are read here.
        this.state.zzaer ^= this.state.zzabs;
        this.state.zzaer = this.state.zzaer & (this.state.zzaan ^ -1);
        this.state.zzaer ^= this.state.zzado;
        this.state.zzaer = this.state.zzzb & this.state.zzaer;
        this.state.zzaey = this.state.zzaaf & this.state.zzabs;
        this.state.zzadu ^= this.state.zzabs;
        this.state.zzaer = this.state.zzadu ^ this.state.zzaer;
        this.state.zzaer = this.state.zzaer & (this.state.zzabd ^ -1);
        this.state.zzadu = this.state.zzaaf & (this.state.zzaav ^ -1);
        this.state.zzact ^= this.state.zzaav;
        this.state.zzact = this.state.zzact & (this.state.zzaan ^ -1);
        this.state.zzact ^= this.state.zzaav;
        this.state.zzact = this.state.zzzb & this.state.zzact;
        this.state.zzact ^= this.state.zzadj;
        this.state.zzact = this.state.zzabd | this.state.zzact;
        this.state.zzadj = this.state.zzaav & (this.state.zzaan ^ -1);
        this.state.zzadj ^= this.state.zzafd;
        this.state.zzadj = this.state.zzzb & this.state.zzadj;
        this.state.zzadj ^= this.state.zzadd;
        this.state.zzadj = this.state.zzabd | this.state.zzadj;
        this.state.zzadd = this.state.zzzx & (this.state.zzaav ^ -1);
        this.state.zzadl = this.state.zzaaf & (this.state.zzadd ^ -1);
        this.state.zzadl ^= this.state.zzaav;
        this.state.zzadl = this.state.zzaan | this.state.zzadl;
        this.state.zzadl ^= this.state.zzaey;
        this.state.zzadl = this.state.zzzb & this.state.zzadl;
        this.state.zzaey = this.state.zzaaf & (this.state.zzadd ^ -1);
        this.state.zzaey = this.state.zzaey & (this.state.zzaan ^ -1);
        this.state.zzacj = this.state.zzadd & (this.state.zzaan ^ -1);
        this.state.zzadd = this.state.zzaaf & this.state.zzadd;
        this.state.zzadd ^= this.state.zzzx;
        this.state.zzadd = this.state.zzadd & this.state.zzaan;
        this.state.zzadd = this.state.zzzb & (this.state.zzadd ^ -1);
        this.state.zzaby = this.state.zzzx & this.state.zzaav;
        this.state.zzaea = this.state.zzaaf & this.state.zzaby;
        this.state.zzaea ^= this.state.zzaav;
        this.state.zzaea = this.state.zzaea & (this.state.zzaan ^ -1);
        this.state.zzaea ^= this.state.zzafd;
        this.state.zzaea = this.state.zzzb & (this.state.zzaea ^ -1);
        this.state.zzaby ^= this.state.zzaaf;
        this.state.zzaby = this.state.zzaby & this.state.zzaan;
        this.state.zzaby ^= this.state.zzado;
        this.state.zzaby = this.state.zzzb & this.state.zzaby;
        // zzado is reused as zzzx XOR zzaav only after its previous value was read into zzaer and
        // zzaby.
        this.state.zzado = this.state.zzzx ^ this.state.zzaav;
        this.state.zzafd = this.state.zzaaf & (this.state.zzado ^ -1);
        this.state.zzafd ^= this.state.zzadi;
        this.state.zzacn ^= this.state.zzafd;
        this.state.zzaby ^= this.state.zzacn;
        this.state.zzacn = this.state.zzado ^ this.state.zzaaf;
        this.state.zzafd = this.state.zzacn ^ this.state.zzaan;
        this.state.zzadd ^= this.state.zzafd;
        this.state.zzact ^= this.state.zzadd;
        // zzyy changes here, and the next two lines read the new value. zzacx, which is zzaac OR
        // zzaak, is masked by NOT zzyy.
        this.state.zzyy ^= this.state.zzact;
        this.state.zzacx = this.state.zzacx & (this.state.zzyy ^ -1);
        this.state.zzact = this.state.zzyy & this.state.zzaac;
        // The pending terms collapse one into the next and finally into zzza. This frees zzadj,
        // zzaea, zzaey, zzadu, zzadd and zzafd for the products of zzza with zzaau below.
        this.state.zzadu ^= this.state.zzado;
        this.state.zzaey ^= this.state.zzadu;
        this.state.zzaea ^= this.state.zzaey;
        this.state.zzadj ^= this.state.zzaea;
        this.state.zzza ^= this.state.zzadj;
        // zzaey and zzadu both end as zzza AND NOT zzaau, and zzafd ends as zzaau AND NOT zzza.
        // Example: zzza = 1100 and zzaau = 1010 give zzaey = 0100 and zzafd = 0010.
        this.state.zzadj = this.state.zzza ^ this.state.zzaau;
        this.state.zzaea = this.state.zzza | this.state.zzaau;
        this.state.zzaey = this.state.zzaea & (this.state.zzaau ^ -1);
        this.state.zzadu = this.state.zzza & (this.state.zzaau ^ -1);
        this.state.zzadd = this.state.zzaau & this.state.zzza;
        this.state.zzafd = this.state.zzaau & (this.state.zzadd ^ -1);
        this.state.zzadi = this.state.zzaaf & this.state.zzado;
        this.state.zzadi ^= this.state.zzabs;
        this.state.zzacj ^= this.state.zzadi;
        this.state.zzadi = this.state.zzzb & this.state.zzacj;
        this.state.zzadi ^= this.state.zzacj;
        this.state.zzadi = this.state.zzabd | this.state.zzadi;
        this.state.zzadi ^= this.state.zzaby;
        // zzzs changes, and zzabw is masked by its inverse at once.
        this.state.zzzs ^= this.state.zzadi;
        this.state.zzabw = this.state.zzabw & (this.state.zzzs ^ -1);
        this.state.zzadi = this.state.zzaaf & (this.state.zzado ^ -1);
        this.state.zzadi ^= this.state.zzado;
        this.state.zzadi = this.state.zzaan | this.state.zzadi;
        this.state.zzadi ^= this.state.zzacn;
        this.state.zzadl ^= this.state.zzadi;
        this.state.zzaer ^= this.state.zzadl;
        // zzzm was read near the top with its entry value. The value XORed in here is what the
        // next call will read there.
        this.state.zzzm ^= this.state.zzaer;
        // zzyz is updated after zzads and zzadq are combined. The long block below derives
        // products of zzyz with zzzv, zzaal, zzabb and zzzh.
        this.state.zzads = this.state.zzaag & (this.state.zzads ^ -1);
        this.state.zzads ^= this.state.zzabz;
        this.state.zzadq = this.state.zzads ^ this.state.zzadq;
        this.state.zzyz ^= this.state.zzadq;
        this.state.zzaeo = this.state.zzyz | this.state.zzaeo;
        this.state.zzaeo ^= this.state.zzaes;
        this.state.zzaeo = this.state.zzzh & (this.state.zzaeo ^ -1);
        // zzaes is zzzv AND zzyz, and zzadq becomes zzyz AND NOT zzzv. Several of the following
        // terms mix these with zzaal and zzabb.
        this.state.zzaes = this.state.zzzv & this.state.zzyz;
        this.state.zzadq = this.state.zzyz & (this.state.zzaes ^ -1);
        this.state.zzads = this.state.zzaal | this.state.zzadq;
        this.state.zzads ^= this.state.zzaes;
        this.state.zzabz = this.state.zzabb | this.state.zzads;
        this.state.zzaer = this.state.zzabb | this.state.zzadq;
        this.state.zzabq ^= this.state.zzadq;
        this.state.zzadq ^= this.state.zzaal;
        this.state.zzadl = this.state.zzaal | this.state.zzaes;
        this.state.zzadl = this.state.zzyz ^ this.state.zzadl;
        this.state.zzacq ^= this.state.zzaes;
        this.state.zzacq = this.state.zzabb | this.state.zzacq;
        this.state.zzacq ^= this.state.zzadl;
        // (zzaal | zzaes) ^ zzaes is zzaal AND NOT zzaes.
        this.state.zzadl = this.state.zzaal | this.state.zzaes;
        this.state.zzadl = this.state.zzaes ^ this.state.zzadl;
        this.state.zzadl = this.state.zzabb | this.state.zzadl;
        this.state.zzadi = this.state.zzaal | this.state.zzaes;
        this.state.zzacn = this.state.zzacs & this.state.zzyz;
        this.state.zzacn ^= this.state.zzaex;
        this.state.zzacn = this.state.zzzh & (this.state.zzacn ^ -1);
        this.state.zzado = this.state.zzyz & (this.state.zzaal ^ -1);
        this.state.zzaby = this.state.zzabb | this.state.zzado;
        this.state.zzaby ^= this.state.zzadq;
        // zzacs and zzadz read zzaec's entry value before zzaec is reused as zzzv XOR zzyz.
        this.state.zzacs = this.state.zzacs & (this.state.zzyz ^ -1);
        this.state.zzacs ^= this.state.zzaec;
        this.state.zzaeo = this.state.zzacs ^ this.state.zzaeo;
        this.state.zzaex = this.state.zzyz | this.state.zzaex;
        this.state.zzaex ^= this.state.zzadh;
        this.state.zzadh = this.state.zzzv & (this.state.zzyz ^ -1);
        this.state.zzacu = this.state.zzyz | this.state.zzacu;
        this.state.zzacu ^= this.state.zzael;
        this.state.zzacn = this.state.zzacu ^ this.state.zzacn;
        this.state.zzadz = this.state.zzadz & this.state.zzyz;
        this.state.zzadz = this.state.zzaec ^ this.state.zzadz;
        this.state.zzaec = this.state.zzzv ^ this.state.zzyz;
        this.state.zzadi = this.state.zzaec ^ this.state.zzadi;
        this.state.zzadi = this.state.zzadi & (this.state.zzabb ^ -1);
        this.state.zzacu = this.state.zzaec & (this.state.zzaal ^ -1);
        this.state.zzacs = this.state.zzaal | this.state.zzaec;
        this.state.zzacs ^= this.state.zzadh;
        this.state.zzabp ^= this.state.zzacs;
        this.state.zzacs = this.state.zzaec & (this.state.zzaal ^ -1);
        this.state.zzacs ^= this.state.zzzv;
        this.state.zzacp = this.state.zzacp & (this.state.zzyz ^ -1);
        this.state.zzacp = this.state.zzael ^ this.state.zzacp;
        this.state.zzacp = this.state.zzzh & this.state.zzacp;
        this.state.zzacp ^= this.state.zzaex;
        this.state.zzaex = this.state.zzabb & (this.state.zzacp ^ -1);
        this.state.zzaex ^= this.state.zzaeo;
        this.state.zzabg ^= this.state.zzaex;
        this.state.zzacp = this.state.zzacp & (this.state.zzabb ^ -1);
        this.state.zzacp = this.state.zzaeo ^ this.state.zzacp;
        // zzaaw is updated, then three fields take zzaaw OR zzzy. The XOR with zzzy turns zzaex
        // into zzaaw AND NOT zzzy, and zzael holds the XOR of the two.
        this.state.zzaaw ^= this.state.zzacp;
        this.state.zzacp = this.state.zzaaw | this.state.zzzy;
        this.state.zzaeo = this.state.zzaaw | this.state.zzzy;
        this.state.zzaex = this.state.zzaaw | this.state.zzzy;
        this.state.zzaex ^= this.state.zzzy;
        this.state.zzael = this.state.zzzy ^ this.state.zzaaw;
        this.state.zzacr = this.state.zzacr & (this.state.zzyz ^ -1);
        this.state.zzacr = this.state.zzafb ^ this.state.zzacr;
        this.state.zzacr = this.state.zzzh & this.state.zzacr;
        this.state.zzacr ^= this.state.zzadz;
        this.state.zzadz = this.state.zzabb | this.state.zzacr;
        this.state.zzadz ^= this.state.zzacn;
        // zzaae is updated, then zzafb and zzadh both hold zzyy AND zzaae, because zzyy & ~(zzyy &
        // ~zzaae) restores the shared bits. Example: zzyy = 1100 and zzaae = 1010 give zzadz =
        // 0100 and zzafb = 1000.
        this.state.zzaae ^= this.state.zzadz;
        this.state.zzadz = this.state.zzyy & (this.state.zzaae ^ -1);
        this.state.zzafb = this.state.zzyy & (this.state.zzadz ^ -1);
        this.state.zzadh = this.state.zzaae & this.state.zzyy;
        this.state.zzadq = this.state.zzaae & (this.state.zzyy ^ -1);
        // zzyy | (zzaae & ~zzyy) equals zzyy OR zzaae.
        this.state.zzacj = this.state.zzyy | this.state.zzadq;
        this.state.zzabs = this.state.zzadq & this.state.zzzg;
        this.state.zzacz = this.state.zzadq & this.state.zzzg;
        this.state.zzaci = this.state.zzaae ^ this.state.zzyy;
        this.state.zzafc = this.state.zzaae | this.state.zzyy;
        this.state.zzace = this.state.zzzg & (this.state.zzafc ^ -1);
        this.state.zzadr = this.state.zzzg & (this.state.zzafc ^ -1);
        this.state.zzafa = this.state.zzafc & this.state.zzzg;
        // zzacr is the same value that was ORed with zzabb above. Here it is ANDed with zzabb
        // instead and, after an XOR with zzacn, folded into zzaas.
        this.state.zzacr = this.state.zzacr & this.state.zzabb;
        this.state.zzacr = this.state.zzacn ^ this.state.zzacr;
        this.state.zzaas ^= this.state.zzacr;
        this.state.zzacr = this.state.zzyz & (this.state.zzaal ^ -1);
        this.state.zzacr ^= this.state.zzaec;
        this.state.zzadl = this.state.zzacr ^ this.state.zzadl;
        // zzacr is reused as zzyz AND NOT zzzv and masked by NOT zzaal. zzaeu gets (zzacr &
        // ~zzaal) ^ zzacr, which is zzacr AND zzaal.
        this.state.zzacr = this.state.zzyz & (this.state.zzzv ^ -1);
        this.state.zzacn = this.state.zzacr & (this.state.zzaal ^ -1);
        this.state.zzacn ^= this.state.zzaes;
        this.state.zzaeu = this.state.zzacr & (this.state.zzaal ^ -1);
        this.state.zzaeu ^= this.state.zzacr;
        this.state.zzadi = this.state.zzaeu ^ this.state.zzadi;
        this.state.zzacr = this.state.zzacr & (this.state.zzaal ^ -1);
        this.state.zzacr = this.state.zzaec ^ this.state.zzacr;
        this.state.zzabz = this.state.zzacr ^ this.state.zzabz;
        this.state.zzacr = this.state.zzyz & (this.state.zzaal ^ -1);
        this.state.zzacr = this.state.zzaes ^ this.state.zzacr;
        this.state.zzacr = this.state.zzacr & (this.state.zzabb ^ -1);
        // zzaes is reused as zzyz OR zzzv. zzaec then becomes zzaes AND zzaal, since (a & ~b) ^ a
        // keeps the bits a shares with b. Example: zzaes = 1100 and zzaal = 1010 give 0100 ^ 1100
        // = 1000.
        this.state.zzaes = this.state.zzyz | this.state.zzzv;
        this.state.zzacr = this.state.zzaes ^ this.state.zzacr;
        this.state.zzaec = this.state.zzaes & (this.state.zzaal ^ -1);
        this.state.zzaec ^= this.state.zzaes;
        this.state.zzaec = this.state.zzabb & this.state.zzaec;
        this.state.zzaec ^= this.state.zzado;
        // zzado is reused as zzaal AND NOT zzaes, through the same (a | b) ^ b form.
        this.state.zzado = this.state.zzaal | this.state.zzaes;
        this.state.zzado = this.state.zzaes ^ this.state.zzado;
        this.state.zzaeu = this.state.zzabb | this.state.zzado;
        this.state.zzaeu = this.state.zzads ^ this.state.zzaeu;
        this.state.zzaer = this.state.zzado ^ this.state.zzaer;
        this.state.zzads = this.state.zzado & this.state.zzabb;
        // zzadx is (zzyz OR zzzv) AND NOT zzyz, which is zzzv AND NOT zzyz.
        this.state.zzadx = this.state.zzaes & (this.state.zzyz ^ -1);
        this.state.zzacc = this.state.zzadx ^ this.state.zzacc;
        this.state.zzads ^= this.state.zzadx;
        this.state.zzadx = this.state.zzabb | this.state.zzadx;
        this.state.zzadx = this.state.zzado ^ this.state.zzadx;
        this.state.zzacu = this.state.zzaes ^ this.state.zzacu;
        this.state.zzacu = this.state.zzabb | this.state.zzacu;
        this.state.zzacu ^= this.state.zzabq;
        // zzack follows the zzaag masking pattern, and the result travels through zzabr into zzyx.
        // The next block derives products of zzyx with zzzv, zzaaj, zzzt, zzzf and zzaab.
        this.state.zzack = this.state.zzaag & (this.state.zzack ^ -1);
        this.state.zzack = this.state.zzacf ^ this.state.zzack;
        this.state.zzabr ^= this.state.zzack;
        this.state.zzyx ^= this.state.zzabr;
        // (zzzv & ~zzyx) ^ zzyx equals zzyx OR zzzv, because it joins disjoint parts.
        this.state.zzabr = this.state.zzzv & (this.state.zzyx ^ -1);
        this.state.zzabr = this.state.zzyx ^ this.state.zzabr;
        this.state.zzack = this.state.zzyx & (this.state.zzaaj ^ -1);
        this.state.zzacf = this.state.zzyx ^ this.state.zzaaj;
        this.state.zzabq = this.state.zzyx & (this.state.zzzt ^ -1);
        this.state.zzaes = this.state.zzabq & (this.state.zzaaj ^ -1);
        this.state.zzadn ^= this.state.zzabq;
        this.state.zzadn = this.state.zzaab & (this.state.zzadn ^ -1);
        this.state.zzabq = this.state.zzyx & (this.state.zzzf ^ -1);
        this.state.zzado = this.state.zzaaj | this.state.zzyx;
        this.state.zzaed = this.state.zzzt & this.state.zzyx;
        this.state.zzacg = this.state.zzaed & (this.state.zzaaj ^ -1);
        this.state.zzaes = this.state.zzaed ^ this.state.zzaes;
        this.state.zzaes = this.state.zzaab | this.state.zzaes;
        this.state.zzado = this.state.zzaed ^ this.state.zzado;
        this.state.zzado ^= this.state.zzaab;
        this.state.zzaep = this.state.zzyx & (this.state.zzaed ^ -1);
        this.state.zzadc = this.state.zzaaj | this.state.zzaep;
        this.state.zzadb = this.state.zzadc & (this.state.zzaab ^ -1);
        this.state.zzadc = this.state.zzadc | this.state.zzaab;
        this.state.zzack = this.state.zzaep ^ this.state.zzack;
        this.state.zzacy = this.state.zzaed & (this.state.zzaab ^ -1);
        this.state.zzabv = this.state.zzyx & (this.state.zzaab ^ -1);
        this.state.zzadf = this.state.zzzt & (this.state.zzyx ^ -1);
        this.state.zzadg = this.state.zzadf & (this.state.zzaaj ^ -1);
        this.state.zzadw = this.state.zzadf & (this.state.zzaaj ^ -1);
        this.state.zzadw = this.state.zzyx ^ this.state.zzadw;
        this.state.zzadw = this.state.zzaab & this.state.zzadw;
        this.state.zzadw = this.state.zzaep ^ this.state.zzadw;
        this.state.zzacm = this.state.zzadf ^ this.state.zzacm;
        this.state.zzacm = this.state.zzacm & (this.state.zzaab ^ -1);
        this.state.zzadf = this.state.zzzt | this.state.zzyx;
        this.state.zzadg = this.state.zzadf ^ this.state.zzadg;
        this.state.zzabv ^= this.state.zzadg;
        this.state.zzadg = this.state.zzaaj | this.state.zzadf;
        this.state.zzadg = this.state.zzaed ^ this.state.zzadg;
        this.state.zzadg = this.state.zzadg | this.state.zzaab;
        this.state.zzadg ^= this.state.zzadf;
        this.state.zzadf = this.state.zzaaj | this.state.zzadf;
        this.state.zzadn = this.state.zzadf ^ this.state.zzadn;
        this.state.zzacy ^= this.state.zzadf;
        this.state.zzadf = this.state.zzadf | this.state.zzaab;
        this.state.zzaed = this.state.zzyx & (this.state.zzaaj ^ -1);
        this.state.zzabm = this.state.zzaed & (this.state.zzaab ^ -1);
        this.state.zzabm ^= this.state.zzacf;
        this.state.zzacf = this.state.zzzt ^ this.state.zzyx;
        this.state.zzabn = this.state.zzaaj | this.state.zzacf;
        this.state.zzabn = this.state.zzabn | this.state.zzaab;
        this.state.zzaek = this.state.zzaaj | this.state.zzacf;
        this.state.zzaek = this.state.zzyx ^ this.state.zzaek;
        this.state.zzabn = this.state.zzaek ^ this.state.zzabn;
        this.state.zzzi = this.state.zzacf ^ this.state.zzzi;
        this.state.zzadf = this.state.zzzi ^ this.state.zzadf;
        this.state.zzzi = this.state.zzacf & (this.state.zzaaj ^ -1);
        this.state.zzzi = this.state.zzaab & this.state.zzzi;
        this.state.zzzi = this.state.zzaed ^ this.state.zzzi;
        this.state.zzabk ^= this.state.zzacf;
        this.state.zzacm = this.state.zzabk ^ this.state.zzacm;
        this.state.zzacg = this.state.zzacf ^ this.state.zzacg;
        this.state.zzaes = this.state.zzacg ^ this.state.zzaes;
        this.state.zzacf = this.state.zzacf ^ this.state.zzaaj;
        this.state.zzadb = this.state.zzacf ^ this.state.zzadb;
        // zzady is read here with its entry value. It is reused as a scratch field only further
        // down.
        this.state.zzade = this.state.zzade & (this.state.zzaag ^ -1);
        this.state.zzade = this.state.zzady ^ this.state.zzade;
        this.state.zzadv = this.state.zzade & (this.state.zzadv ^ -1);
        this.state.zzadv = this.state.zzaef ^ this.state.zzadv;
        this.state.zzaef = this.state.zzabc & this.state.zzadv;
        this.state.zzaef ^= this.state.zzzn;
        // zzaad changes here. The next block builds its products with zzyx, zzzv and zzzf and
        // masks them with zzacd, zzacw and zzaat.
        this.state.zzaad ^= this.state.zzaef;
        this.state.zzacu = this.state.zzaad | this.state.zzacu;
        this.state.zzacu = this.state.zzacc ^ this.state.zzacu;
        this.state.zzadx = this.state.zzadx & (this.state.zzaad ^ -1);
        this.state.zzadx = this.state.zzads ^ this.state.zzadx;
        this.state.zzadx = this.state.zzaat & (this.state.zzadx ^ -1);
        this.state.zzads = this.state.zzzv & this.state.zzaad;
        this.state.zzacc = this.state.zzads & (this.state.zzzf ^ -1);
        // zzaef is zzaad OR zzyx, so zzady becomes zzaad AND NOT zzyx. Three fields then take zzzv
        // AND NOT zzady; they start equal and are finished differently.
        this.state.zzaef = this.state.zzaad | this.state.zzyx;
        this.state.zzade = this.state.zzaef | this.state.zzzf;
        this.state.zzady = this.state.zzaef & (this.state.zzyx ^ -1);
        this.state.zzacf = this.state.zzzv & (this.state.zzady ^ -1);
        this.state.zzacg = this.state.zzzv & (this.state.zzady ^ -1);
        this.state.zzady = this.state.zzzv & (this.state.zzady ^ -1);
        this.state.zzady ^= this.state.zzyx;
        this.state.zzady = this.state.zzady & (this.state.zzzf ^ -1);
        this.state.zzabk = this.state.zzzv & (this.state.zzaef ^ -1);
        this.state.zzabk = this.state.zzzf | this.state.zzabk;
        // zzaed is zzyx AND zzaad, and zzaew becomes zzyx AND NOT zzaad.
        this.state.zzaed = this.state.zzyx & this.state.zzaad;
        this.state.zzacg = this.state.zzaed ^ this.state.zzacg;
        this.state.zzaek = this.state.zzacg & (this.state.zzzf ^ -1);
        this.state.zzaew = this.state.zzyx & (this.state.zzaed ^ -1);
        this.state.zzabo = this.state.zzzv & this.state.zzaed;
        this.state.zzabo ^= this.state.zzaed;
        this.state.zzade = this.state.zzabo ^ this.state.zzade;
        this.state.zzaer = this.state.zzaer & (this.state.zzaad ^ -1);
        this.state.zzaer = this.state.zzaby ^ this.state.zzaer;
        this.state.zzaer = this.state.zzaat & (this.state.zzaer ^ -1);
        this.state.zzaer = this.state.zzacu ^ this.state.zzaer;
        // zzaaq changes before zzaer is reused as zzaaq AND zzabi.
        this.state.zzaaq ^= this.state.zzaer;
        this.state.zzaer = this.state.zzaaq & this.state.zzabi;
        this.state.zzacs = this.state.zzacs & (this.state.zzaad ^ -1);
        this.state.zzacs = this.state.zzaec ^ this.state.zzacs;
        this.state.zzacs = this.state.zzaat & (this.state.zzacs ^ -1);
        this.state.zzaec = this.state.zzaad & (this.state.zzyx ^ -1);
        this.state.zzacu = this.state.zzzv & this.state.zzaec;
        this.state.zzacu = this.state.zzaed ^ this.state.zzacu;
        this.state.zzacc = this.state.zzacu ^ this.state.zzacc;
        this.state.zzacc = this.state.zzacd & this.state.zzacc;
        this.state.zzacc = this.state.zzade ^ this.state.zzacc;
        this.state.zzacc = this.state.zzacc & (this.state.zzacw ^ -1);
        this.state.zzacu = this.state.zzacd & this.state.zzacu;
        this.state.zzade = this.state.zzzv & this.state.zzaec;
        this.state.zzade = this.state.zzaef ^ this.state.zzade;
        this.state.zzade = this.state.zzade | this.state.zzzf;
        this.state.zzade = this.state.zzabr ^ this.state.zzade;
        this.state.zzade = this.state.zzacd & (this.state.zzade ^ -1);
        this.state.zzacn = this.state.zzaad | this.state.zzacn;
        this.state.zzacn = this.state.zzadl ^ this.state.zzacn;
        this.state.zzacs = this.state.zzacn ^ this.state.zzacs;
        // zzzq changes. zzacn and zzacs both become zzzy AND NOT (zzza XOR zzzq), and zzadl
        // becomes (zzzq AND NOT zzza) XOR zzza, which is zzzq OR zzza.
        this.state.zzzq ^= this.state.zzacs;
        this.state.zzacs = this.state.zzza ^ this.state.zzzq;
        this.state.zzacn = this.state.zzzy & (this.state.zzacs ^ -1);
        this.state.zzacs = this.state.zzzy & (this.state.zzacs ^ -1);
        this.state.zzadl = this.state.zzzq & (this.state.zzza ^ -1);
        this.state.zzadl ^= this.state.zzza;
        this.state.zzabr = this.state.zzzv & (this.state.zzaad ^ -1);
        this.state.zzabr ^= this.state.zzaed;
        this.state.zzaek = this.state.zzabr ^ this.state.zzaek;
        this.state.zzaek = this.state.zzacd & (this.state.zzaek ^ -1);
        this.state.zzabr = this.state.zzzv & (this.state.zzaad ^ -1);
        this.state.zzabr ^= this.state.zzyx;
        this.state.zzabr = this.state.zzabr & (this.state.zzzf ^ -1);
        this.state.zzabr ^= this.state.zzacg;
        this.state.zzabr = this.state.zzacd & this.state.zzabr;
        this.state.zzacg = this.state.zzyx & (this.state.zzaad ^ -1);
        this.state.zzaed = this.state.zzzv & this.state.zzacg;
        this.state.zzaed ^= this.state.zzaad;
        this.state.zzaed = this.state.zzaed | this.state.zzzf;
        this.state.zzaef = this.state.zzacg ^ this.state.zzzv;
        this.state.zzaby = this.state.zzzf & this.state.zzaef;
        this.state.zzaby ^= this.state.zzads;
        this.state.zzaby = this.state.zzacd & this.state.zzaby;
        this.state.zzads = this.state.zzaef & (this.state.zzzf ^ -1);
        this.state.zzabq = this.state.zzaef ^ this.state.zzabq;
        this.state.zzabr = this.state.zzabq ^ this.state.zzabr;
        this.state.zzabr = this.state.zzabr & (this.state.zzacw ^ -1);
        this.state.zzacg = this.state.zzzv & this.state.zzacg;
        this.state.zzaed = this.state.zzacg ^ this.state.zzaed;
        this.state.zzaed = this.state.zzacd & this.state.zzaed;
        this.state.zzacg = this.state.zzaad ^ this.state.zzyx;
        this.state.zzabq = this.state.zzzv & (this.state.zzacg ^ -1);
        this.state.zzabq = this.state.zzaec ^ this.state.zzabq;
        this.state.zzabq = this.state.zzzf & this.state.zzabq;
        this.state.zzabq ^= this.state.zzabo;
        this.state.zzabq = this.state.zzacd & (this.state.zzabq ^ -1);
        this.state.zzads = this.state.zzacg ^ this.state.zzads;
        this.state.zzaby = this.state.zzads ^ this.state.zzaby;
        this.state.zzaby = this.state.zzaby | this.state.zzacw;
        this.state.zzads = this.state.zzacg ^ this.state.zzzf;
        this.state.zzaek = this.state.zzads ^ this.state.zzaek;
        this.state.zzabr = this.state.zzaek ^ this.state.zzabr;
        // zzaai changes. The block below derives products of zzaai with zzaaa, zzaaq, zzabg,
        // zzabe, zzabi, zzaco, zzaeg and zzaeh.
        this.state.zzaai ^= this.state.zzabr;
        this.state.zzabr = this.state.zzaai | this.state.zzaaa;
        this.state.zzabr = this.state.zzabr & (this.state.zzaaq ^ -1);
        this.state.zzaek = this.state.zzaaa & (this.state.zzaai ^ -1);
        this.state.zzaer = this.state.zzaek ^ this.state.zzaer;
        this.state.zzaer = this.state.zzabg & (this.state.zzaer ^ -1);
        // zzaek is (zzaai OR zzaaa) XOR zzabi. zzads and zzaek both take its AND with zzaaq and
        // diverge afterwards.
        this.state.zzaek = this.state.zzaai | this.state.zzaaa;
        this.state.zzaek = this.state.zzabi ^ this.state.zzaek;
        this.state.zzads = this.state.zzaek & this.state.zzaaq;
        this.state.zzaek = this.state.zzaek & this.state.zzaaq;
        this.state.zzabo = this.state.zzaai | this.state.zzaaa;
        this.state.zzabo = this.state.zzaeq ^ this.state.zzabo;
        this.state.zzaec = this.state.zzaaq & (this.state.zzabo ^ -1);
        this.state.zzaeb = this.state.zzaai | this.state.zzaeb;
        this.state.zzaeb = this.state.zzaaa ^ this.state.zzaeb;
        // (zzabe & ~zzaai) ^ zzabe is zzabe AND zzaai.
        this.state.zzadt = this.state.zzabe & (this.state.zzaai ^ -1);
        this.state.zzadt = this.state.zzabe ^ this.state.zzadt;
        this.state.zzaez = this.state.zzadt & (this.state.zzaaa ^ -1);
        this.state.zzacl = this.state.zzadt & (this.state.zzzs ^ -1);
        this.state.zzabl = this.state.zzabi & (this.state.zzaai ^ -1);
        this.state.zzabl = this.state.zzaco ^ this.state.zzabl;
        this.state.zzaek = this.state.zzabl ^ this.state.zzaek;
        this.state.zzaek = this.state.zzabg & (this.state.zzaek ^ -1);
        // (zzaai | zzabe) ^ zzabe is zzaai AND NOT zzabe. zzabt and zzabl then both hold its AND
        // with zzaaa.
        this.state.zzabl = this.state.zzaai | this.state.zzabe;
        this.state.zzabl = this.state.zzabe ^ this.state.zzabl;
        this.state.zzabt = this.state.zzabl & this.state.zzaaa;
        this.state.zzabl = this.state.zzabl & this.state.zzaaa;
        this.state.zzabh = this.state.zzaai | this.state.zzaeg;
        this.state.zzabx = this.state.zzaaq | this.state.zzabh;
        this.state.zzabx = this.state.zzabo ^ this.state.zzabx;
        this.state.zzaer = this.state.zzabx ^ this.state.zzaer;
        this.state.zzads = this.state.zzabh ^ this.state.zzads;
        this.state.zzads = this.state.zzabg & (this.state.zzads ^ -1);
        this.state.zzaeg = this.state.zzaai | this.state.zzaeg;
        this.state.zzaeg = this.state.zzabi ^ this.state.zzaeg;
        this.state.zzaec = this.state.zzaeg ^ this.state.zzaec;
        this.state.zzabh = this.state.zzaaa & (this.state.zzaai ^ -1);
        this.state.zzabh = this.state.zzaeh ^ this.state.zzabh;
        this.state.zzabh = this.state.zzabh & (this.state.zzaaq ^ -1);
        this.state.zzabh = this.state.zzaeg ^ this.state.zzabh;
        this.state.zzabh = this.state.zzabg & this.state.zzabh;
        this.state.zzabx = this.state.zzabu & (this.state.zzaai ^ -1);
        this.state.zzabx = this.state.zzaay ^ this.state.zzabx;
        this.state.zzabr = this.state.zzabx ^ this.state.zzabr;
        this.state.zzaek = this.state.zzabr ^ this.state.zzaek;
        this.state.zzabr = this.state.zzabu & (this.state.zzaai ^ -1);
        this.state.zzabo = this.state.zzaai | this.state.zzabe;
        this.state.zzabo = this.state.zzaaa & (this.state.zzabo ^ -1);
        this.state.zzabo = this.state.zzzs | this.state.zzabo;
        this.state.zzadp = this.state.zzaai | this.state.zzabi;
        this.state.zzaaz = this.state.zzaai | this.state.zzaco;
        this.state.zzaaz = this.state.zzaeq ^ this.state.zzaaz;
        this.state.zzaaz = this.state.zzaaq & (this.state.zzaaz ^ -1);
        this.state.zzaaz = this.state.zzadp ^ this.state.zzaaz;
        this.state.zzabh = this.state.zzaaz ^ this.state.zzabh;
        // zzabi becomes (zzabi XOR zzaai) masked by zzaaq. zzaaz then becomes zzaai AND NOT zzaco
        // through (zzaai | zzaco) ^ zzaco.
        this.state.zzabi = this.state.zzabi ^ this.state.zzaai;
        this.state.zzabi = this.state.zzabi & this.state.zzaaq;
        this.state.zzaaz = this.state.zzaai | this.state.zzaco;
        this.state.zzaaz ^= this.state.zzaco;
        this.state.zzabi = this.state.zzaaz ^ this.state.zzabi;
        this.state.zzabi = this.state.zzabg & this.state.zzabi;
        this.state.zzadp = this.state.zzaaz & (this.state.zzaaq ^ -1);
        this.state.zzadp = this.state.zzaeg ^ this.state.zzadp;
        this.state.zzads = this.state.zzadp ^ this.state.zzads;
        this.state.zzabu = this.state.zzabu & (this.state.zzaai ^ -1);
        this.state.zzabu = this.state.zzaeq ^ this.state.zzabu;
        this.state.zzaeq = this.state.zzaaq & (this.state.zzabu ^ -1);
        this.state.zzaeq = this.state.zzaeb ^ this.state.zzaeq;
        this.state.zzaeb = this.state.zzaai | this.state.zzaay;
        this.state.zzaeb = this.state.zzaaq & (this.state.zzaeb ^ -1);
        this.state.zzaeb = this.state.zzabx ^ this.state.zzaeb;
        this.state.zzabi = this.state.zzaeb ^ this.state.zzabi;
        this.state.zzaeb = this.state.zzaai | this.state.zzabe;
        this.state.zzabx = this.state.zzaaq & (this.state.zzaai ^ -1);
        this.state.zzabx = this.state.zzabr ^ this.state.zzabx;
        this.state.zzabx = this.state.zzabg & (this.state.zzabx ^ -1);
        this.state.zzabx = this.state.zzaeq ^ this.state.zzabx;
        // zzaeq is reused as zzabe XOR zzaai only after its previous value has fed zzabx.
        this.state.zzaeq = this.state.zzabe ^ this.state.zzaai;
        this.state.zzaez = this.state.zzaeq ^ this.state.zzaez;
        this.state.zzaez = this.state.zzzs | this.state.zzaez;
        this.state.zzaco = this.state.zzaco ^ this.state.zzaai;
        this.state.zzaco = this.state.zzaco & this.state.zzaaq;
        this.state.zzaco = this.state.zzaaz ^ this.state.zzaco;
        this.state.zzaco = this.state.zzabg & (this.state.zzaco ^ -1);
        this.state.zzaco = this.state.zzaec ^ this.state.zzaco;
        this.state.zzaec = this.state.zzaeh ^ this.state.zzaai;
        this.state.zzaec = this.state.zzaaq & (this.state.zzaec ^ -1);
        this.state.zzaec = this.state.zzabu ^ this.state.zzaec;
        this.state.zzaec = this.state.zzabg & this.state.zzaec;
        // zzaeh is masked by NOT zzaai and XORed with zzaaa. It is then turned into zzaaq AND NOT
        // that value and folded into zzaec.
        this.state.zzaeh = this.state.zzaeh & (this.state.zzaai ^ -1);
        this.state.zzaeh = this.state.zzaaa ^ this.state.zzaeh;
        this.state.zzaeh = this.state.zzaaq & (this.state.zzaeh ^ -1);
        this.state.zzaec = this.state.zzaeh ^ this.state.zzaec;
        this.state.zzaeh = this.state.zzabe & (this.state.zzaai ^ -1);
        this.state.zzaeh = this.state.zzaaa | this.state.zzaeh;
        this.state.zzaeh = this.state.zzaeq ^ this.state.zzaeh;
        this.state.zzaeh = this.state.zzzs | this.state.zzaeh;
        // The held values zzacf, zzabk, zzade, zzaed and zzaby collapse one into the next and end
        // in zzaam.
        this.state.zzacf = this.state.zzacg ^ this.state.zzacf;
        this.state.zzabk = this.state.zzacf ^ this.state.zzabk;
        this.state.zzade = this.state.zzabk ^ this.state.zzade;
        this.state.zzabk = this.state.zzzf & this.state.zzacg;
        this.state.zzabk ^= this.state.zzaef;
        this.state.zzaed = this.state.zzabk ^ this.state.zzaed;
        this.state.zzaby = this.state.zzaed ^ this.state.zzaby;
        this.state.zzaam ^= this.state.zzaby;
        // zzaam changes, and zzaby and zzaed both start as zzaea AND NOT zzaam.
        this.state.zzaby = this.state.zzaea & (this.state.zzaam ^ -1);
        this.state.zzaed = this.state.zzaea & (this.state.zzaam ^ -1);
        this.state.zzaed = this.state.zzaey ^ this.state.zzaed;
        this.state.zzabk = this.state.zzadm & this.state.zzaed;
        this.state.zzaef = this.state.zzadd & (this.state.zzaam ^ -1);
        this.state.zzaef = this.state.zzadm & this.state.zzaef;
        this.state.zzacf = this.state.zzadu & (this.state.zzaam ^ -1);
        this.state.zzacf ^= this.state.zzafd;
        this.state.zzacf = this.state.zzaae & (this.state.zzacf ^ -1);
        this.state.zzabu = this.state.zzaam | this.state.zzza;
        this.state.zzabu ^= this.state.zzaau;
        this.state.zzabu = this.state.zzadm & this.state.zzabu;
        this.state.zzaaz = this.state.zzza & (this.state.zzaam ^ -1);
        this.state.zzaaz ^= this.state.zzaau;
        this.state.zzabr = this.state.zzza & (this.state.zzaam ^ -1);
        this.state.zzabr ^= this.state.zzaea;
        this.state.zzabr = this.state.zzadm & this.state.zzabr;
        this.state.zzadp = this.state.zzza & (this.state.zzaam ^ -1);
        this.state.zzadp ^= this.state.zzaey;
        this.state.zzabr = this.state.zzadp ^ this.state.zzabr;
        this.state.zzabr = this.state.zzaae & (this.state.zzabr ^ -1);
        // zzadp holds zzaam OR zzadd, and zzaeg takes zzadm AND NOT zzadp.
        this.state.zzadp = this.state.zzaam | this.state.zzadd;
        this.state.zzaeg = this.state.zzadm & (this.state.zzadp ^ -1);
        this.state.zzacv = this.state.zzadu ^ this.state.zzaam;
        this.state.zzaef = this.state.zzacv ^ this.state.zzaef;
        this.state.zzacv = this.state.zzaea & (this.state.zzaam ^ -1);
        this.state.zzacv = this.state.zzza ^ this.state.zzacv;
        this.state.zzacv = this.state.zzacv | this.state.zzadm;
        this.state.zzacv = this.state.zzaaz ^ this.state.zzacv;
        this.state.zzaee = this.state.zzadj ^ this.state.zzaam;
        this.state.zzaee = this.state.zzadm & this.state.zzaee;
        this.state.zzaee = this.state.zzaby ^ this.state.zzaee;
        this.state.zzaee = this.state.zzaae & (this.state.zzaee ^ -1);
        this.state.zzaee = this.state.zzacv ^ this.state.zzaee;
        this.state.zzacv = this.state.zzaam | this.state.zzadj;
        this.state.zzacv = this.state.zzadm & this.state.zzacv;
        this.state.zzacv = this.state.zzaed ^ this.state.zzacv;
        this.state.zzacf = this.state.zzacv ^ this.state.zzacf;
        this.state.zzacv = this.state.zzza & (this.state.zzaam ^ -1);
        this.state.zzacv = this.state.zzadj ^ this.state.zzacv;
        this.state.zzacv = this.state.zzadm & (this.state.zzacv ^ -1);
        this.state.zzadu = this.state.zzadu & (this.state.zzaam ^ -1);
        this.state.zzadu = this.state.zzaea ^ this.state.zzadu;
        // zzaea is rebuilt from zzaam, zzza, zzadd, zzadm, zzaae and zzzw, and is finally combined
        // with zzacd.
        this.state.zzaea = this.state.zzaam | this.state.zzza;
        this.state.zzaea = this.state.zzadd ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaea | this.state.zzadm;
        this.state.zzaea = this.state.zzadp ^ this.state.zzaea;
        this.state.zzaea = this.state.zzaae & this.state.zzaea;
        this.state.zzaea = this.state.zzaef ^ this.state.zzaea;
        this.state.zzaea = this.state.zzzw & (this.state.zzaea ^ -1);
        this.state.zzaey = this.state.zzaam | this.state.zzaey;
        this.state.zzaey = this.state.zzadd ^ this.state.zzaey;
        this.state.zzabk = this.state.zzaey ^ this.state.zzabk;
        this.state.zzaey = this.state.zzafd ^ this.state.zzaam;
        this.state.zzaef = this.state.zzadm & this.state.zzaey;
        this.state.zzaef ^= this.state.zzaaz;
        this.state.zzaaz = this.state.zzaey ^ this.state.zzadm;
        this.state.zzabr = this.state.zzaaz ^ this.state.zzabr;
        this.state.zzaea = this.state.zzabr ^ this.state.zzaea;
        this.state.zzaea ^= this.state.zzacd;
        this.state.zzaey = this.state.zzadm & (this.state.zzaey ^ -1);
        this.state.zzaey = this.state.zzadu ^ this.state.zzaey;
        this.state.zzaey = this.state.zzaae & this.state.zzaey;
        this.state.zzaey = this.state.zzafd ^ this.state.zzaey;
        this.state.zzaey = this.state.zzzw & (this.state.zzaey ^ -1);
        this.state.zzafd = this.state.zzza & (this.state.zzaam ^ -1);
        this.state.zzafd = this.state.zzza ^ this.state.zzafd;
        this.state.zzacv = this.state.zzafd ^ this.state.zzacv;
        this.state.zzacv = this.state.zzaae & (this.state.zzacv ^ -1);
        this.state.zzacv = this.state.zzabk ^ this.state.zzacv;
        this.state.zzaey = this.state.zzacv ^ this.state.zzaey;
        // The accumulated zzaey term is folded into zzaap.
        this.state.zzaap ^= this.state.zzaey;
        this.state.zzaey = this.state.zzaam | this.state.zzaau;
        this.state.zzaey = this.state.zzadd ^ this.state.zzaey;
        this.state.zzabu = this.state.zzaey ^ this.state.zzabu;
        this.state.zzabu = this.state.zzaae & (this.state.zzabu ^ -1);
        this.state.zzabu = this.state.zzaef ^ this.state.zzabu;
        this.state.zzabu = this.state.zzabu & this.state.zzzw;
        this.state.zzabu = this.state.zzaee ^ this.state.zzabu;
        // zzzb was read many times above. The value XORed in here is what the next call will read.
        this.state.zzzb ^= this.state.zzabu;
        this.state.zzabu = this.state.zzaam | this.state.zzza;
        this.state.zzaeg = this.state.zzabu ^ this.state.zzaeg;
        this.state.zzadj = this.state.zzadj & (this.state.zzaam ^ -1);
        this.state.zzadj = this.state.zzaae & this.state.zzadj;
        this.state.zzadj = this.state.zzaeg ^ this.state.zzadj;
        this.state.zzadj = this.state.zzzw & this.state.zzadj;
        this.state.zzadj = this.state.zzacf ^ this.state.zzadj;
        // zzzp receives the finished zzadj term.
        this.state.zzzp ^= this.state.zzadj;
        // zzacg is zzaad XOR zzyx here. It is masked with zzzv, zzaew is added, and then the OR
        // with zzacw and the XOR with zzade build the term that lands in zzaao.
        this.state.zzacg = this.state.zzzv & this.state.zzacg;
        this.state.zzacg = this.state.zzaew ^ this.state.zzacg;
        this.state.zzacu = this.state.zzacg ^ this.state.zzacu;
        this.state.zzacu = this.state.zzacw | this.state.zzacu;
        this.state.zzacu ^= this.state.zzade;
        this.state.zzaao ^= this.state.zzacu;
        // zzade ends as (zzaaw OR zzaao OR zzzy) XOR zzzy, which is (zzaaw OR zzaao) AND NOT zzzy.
        this.state.zzacu = this.state.zzaao | this.state.zzzy;
        this.state.zzade = this.state.zzaaw | this.state.zzacu;
        this.state.zzade = this.state.zzade ^ this.state.zzzy;
        // (zzaaw | zzaao) ^ zzaao is zzaaw AND NOT zzaao, and zzaew then takes the mirror term
        // zzaao AND NOT zzaaw. Example: zzaaw = 1100 and zzaao = 1010 give 0100 and 0010.
        this.state.zzacg = this.state.zzaaw | this.state.zzaao;
        this.state.zzacg ^= this.state.zzaao;
        // This is the last write. The method returns with these values still stored in the shared
        // state, where the next call reads some of them, such as zzaew and zzade, as entry values.
        this.state.zzaew = this.state.zzaao & (this.state.zzaaw ^ -1);
    }

    /**
     * Delegates to the private constructor, so an instance built this way shares the given zzbx
     * object in the same way.
     */
    public BitslicedCipher2(zzbx state, byte b) {
        this(state);
    }
}
