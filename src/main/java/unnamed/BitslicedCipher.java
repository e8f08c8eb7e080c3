/*
 * Applies one fixed, straight-line round of bitwise AND, OR, XOR and AND-NOT steps to integer
 * fields of a shared zzbx object, so each bit of a result depends only on the same bit of the
 * values read. The constructors only store the zzbx reference. process reads whatever the fields
 * hold on entry and writes its results back into the same fields, where the next call and any
 * other holder of that object see them. Most fields are reused as scratch and overwritten several
 * times, so each step reads what the steps above it left, and the statement order decides the
 * outcome.
 */
package unnamed;

import com.google.android.gms.internal.zzbx;

/**
 * Every call to process works on the single zzbx object captured at construction, so two instances
 * built on the same zzbx object read and change the same fields.
 */
public final class BitslicedCipher implements BlockTransform {

    /**
     * Holds a reference, not a copy, so the writes made by process land in the caller's zzbx
     * object. If the reference is null, process fails with a NullPointerException at its first
     * field access.
     */
    private zzbx state;

        /**
         * Stores the reference as given. No field of the zzbx object is read or changed until
         * process runs.
         */
        private BitslicedCipher(zzbx input) {
            this.state = input;
        }

        /**
         * Delegates to the private constructor, so an object built here ends up holding the same
         * reference and behaves exactly like one built through that constructor.
         */
        public BitslicedCipher(zzbx input, byte unused) {
            this(input);
        }

        // One fixed round of boolean mixing over the shared state's fields; the arrays are not read or written.
        @Override
    public final void process(byte[] in, byte[] out) {
        // The first four steps fix combinations of zzaas and zzaac that the zzaak block further
        // down reads: both bits, zzaac only, zzaac only again, and either bit. In the low four
        // bits, zzaas = 1010 and zzaac = 1100 give 1000, 0100 and 1110. The third step, zzaac &
        // ~zzaci, works out to zzaac & zzaas: 1100 & ~0100 = 1000, the same as the first step.
        this.state.zzadc = this.state.zzaas & this.state.zzaac;
        this.state.zzaci = this.state.zzaac & ~this.state.zzaas;
        this.state.zzabl = this.state.zzaac & ~this.state.zzaci;
        this.state.zzabz = this.state.zzaas | this.state.zzaac;
        // zzacs is combined with its own entry value, so the result depends on what earlier code,
        // including an earlier call, left in it. zzzj is read here with its entry value. The zzafa
        // and zzaca steps in the zzaah block read zzzj only after its XOR update, so they see the
        // new value.
        this.state.zzacs = this.state.zzacs ^ this.state.zzzj;
        this.state.zzack = this.state.zzacs ^ this.state.zzack;
        this.state.zzabs = this.state.zzack ^ this.state.zzabs;
        // The AND-NOT clears every bit of zzabs that is set in zzzb before zzabi is XORed in. For
        // example, 0111 & ~0100 gives 0011.
        this.state.zzabs = this.state.zzabs & ~this.state.zzzb;
        this.state.zzabs = this.state.zzabi ^ this.state.zzabs;
        this.state.zzaau = this.state.zzabs ^ this.state.zzaau;
        this.state.zzace = this.state.zzacs ^ this.state.zzace;
        this.state.zzaea = this.state.zzace ^ this.state.zzaea;
        this.state.zzabr = this.state.zzaea ^ this.state.zzabr;
        // A recurring step shape starts here: a value built from temporaries is folded into a
        // field with field = computed ^ field instead of replacing it. Each bit of the field flips
        // exactly where the computed value has a 1, for example 1010 ^ 0110 = 1100. The steps that
        // follow read the updated field, so this write has to stay above them.
        this.state.zzzy = this.state.zzabr ^ this.state.zzzy;
        this.state.zzabr = this.state.zzzy & ~this.state.zzaaw;
        // zzabv, zzacj, zzadt, zzaby, zzadu and zzaef each start from their own entry values
        // masked by zzzi, as zzzi & x or zzzi & ~x. zzzi still holds its entry value at all of
        // these reads, because it is first reassigned in the zzaad block, after its last such use.
        this.state.zzabv = this.state.zzzi & ~this.state.zzabv;
        this.state.zzabv = this.state.zzacj ^ this.state.zzabv;
        this.state.zzacj = this.state.zzaed & ~this.state.zzzi;
        this.state.zzacj = this.state.zzaby ^ this.state.zzacj;
        this.state.zzacj = this.state.zzaag & this.state.zzacj;
        this.state.zzadt = this.state.zzzi & ~this.state.zzadt;
        this.state.zzadt = this.state.zzady ^ this.state.zzadt;
        this.state.zzaby = this.state.zzzi & this.state.zzaby;
        this.state.zzaby = this.state.zzabu ^ this.state.zzaby;
        this.state.zzaby = this.state.zzaag & this.state.zzaby;
        this.state.zzadu = this.state.zzzi & this.state.zzadu;
        this.state.zzadu = this.state.zzaca ^ this.state.zzadu;
        this.state.zzaby = this.state.zzadu ^ this.state.zzaby;
        this.state.zzadu = this.state.zzabc | this.state.zzaby;
        this.state.zzaby = this.state.zzabc & this.state.zzaby;
        this.state.zzaef = this.state.zzzi & ~this.state.zzaef;
        this.state.zzaef = this.state.zzaee ^ this.state.zzaef;
        this.state.zzacj = this.state.zzaef ^ this.state.zzacj;
        this.state.zzaef = this.state.zzzi & ~this.state.zzaeb;
        this.state.zzaef = this.state.zzads ^ this.state.zzaef;
        this.state.zzaef = this.state.zzaag & ~this.state.zzaef;
        // zzaef is completed first. The next step keeps the bits where zzaef is set and zzabc is
        // clear, and that result is XORed into zzacj. zzaef keeps this value until the zzabc &
        // ~zzaef step that builds zzabf reuses it.
        this.state.zzaef = this.state.zzabv ^ this.state.zzaef;
        this.state.zzabv = this.state.zzaef & ~this.state.zzabc;
        this.state.zzabv = this.state.zzacj ^ this.state.zzabv;
        // zzaav takes its XOR update here. The steps below build their masks from this new zzaav
        // together with zzzb, zzaan, zzzx and zzabd, so moving this update lower would change all
        // of them.
        this.state.zzaav = this.state.zzabv ^ this.state.zzaav;
        // zzabv holds zzaav ^ zzzb only long enough to be folded into zzacf. The very next step
        // reuses the name for zzaav | zzzb.
        this.state.zzabv = this.state.zzaav ^ this.state.zzzb;
        this.state.zzacf = this.state.zzabv ^ this.state.zzacf;
        this.state.zzabv = this.state.zzaav | this.state.zzzb;
        this.state.zzads = this.state.zzaan & ~this.state.zzabv;
        this.state.zzads = this.state.zzzx & ~this.state.zzads;
        this.state.zzads = this.state.zzabn ^ this.state.zzads;
        this.state.zzaee = this.state.zzaav ^ this.state.zzaan;
        this.state.zzaca = this.state.zzzb & ~this.state.zzaav;
        this.state.zzabu = this.state.zzaca & ~this.state.zzzx;
        this.state.zzabu = this.state.zzabd & this.state.zzabu;
        this.state.zzabp = this.state.zzaca ^ this.state.zzabp;
        this.state.zzady = this.state.zzaan & this.state.zzaca;
        this.state.zzaea = this.state.zzaan & ~this.state.zzaca;
        this.state.zzadk = this.state.zzaea ^ this.state.zzadk;
        this.state.zzadk = this.state.zzabd & ~this.state.zzadk;
        this.state.zzadk = this.state.zzads ^ this.state.zzadk;
        // This step and the next both compute zzaan & zzaca from the same zzaca value, because
        // this step leaves zzaca unchanged. After the next step, zzaca and zzads are equal until
        // zzads is XORed with zzaea.
        this.state.zzads = this.state.zzaan & this.state.zzaca;
        this.state.zzaca = this.state.zzaan & this.state.zzaca;
        this.state.zzaea = this.state.zzaav & this.state.zzzb;
        this.state.zzads = this.state.zzaea ^ this.state.zzads;
        this.state.zzads = this.state.zzads & ~this.state.zzzx;
        this.state.zzace = this.state.zzaan & this.state.zzaea;
        this.state.zzace = this.state.zzabv ^ this.state.zzace;
        this.state.zzace = this.state.zzzx | this.state.zzace;
        this.state.zzace = this.state.zzabn ^ this.state.zzace;
        this.state.zzaea = this.state.zzaan & this.state.zzaea;
        this.state.zzaea = this.state.zzaav ^ this.state.zzaea;
        this.state.zzaea = this.state.zzzx | this.state.zzaea;
        this.state.zzaea = this.state.zzadz ^ this.state.zzaea;
        this.state.zzaea = this.state.zzabd & ~this.state.zzaea;
        this.state.zzacz = this.state.zzaav ^ this.state.zzacz;
        this.state.zzadz = this.state.zzacz & ~this.state.zzzx;
        this.state.zzadz = this.state.zzabd & this.state.zzadz;
        this.state.zzabn = this.state.zzacz & ~this.state.zzzx;
        // zzabv becomes zzaav & ~zzzb. The next step, zzzb | zzabv, therefore equals zzzb | zzaav,
        // because zzabv adds exactly the zzaav bits outside zzzb. With zzaav = 1100 and zzzb =
        // 1010, zzabv = 0100 and zzacs = 1110.
        this.state.zzabv = this.state.zzaav & ~this.state.zzzb;
        this.state.zzacs = this.state.zzzb | this.state.zzabv;
        this.state.zzady = this.state.zzacs ^ this.state.zzady;
        this.state.zzabn = this.state.zzady ^ this.state.zzabn;
        this.state.zzabn = this.state.zzabd & this.state.zzabn;
        this.state.zzabn = this.state.zzace ^ this.state.zzabn;
        this.state.zzace = this.state.zzacs & ~this.state.zzzx;
        this.state.zzace = this.state.zzaee ^ this.state.zzace;
        this.state.zzaea = this.state.zzace ^ this.state.zzaea;
        this.state.zzabw = this.state.zzacs ^ this.state.zzabw;
        this.state.zzabw = this.state.zzabd & ~this.state.zzabw;
        this.state.zzabw = this.state.zzabp ^ this.state.zzabw;
        this.state.zzabw = this.state.zzaaf & ~this.state.zzabw;
        this.state.zzacs = this.state.zzaan & this.state.zzacs;
        this.state.zzacs = this.state.zzzx & this.state.zzacs;
        this.state.zzacs = this.state.zzaee ^ this.state.zzacs;
        this.state.zzabu = this.state.zzacs ^ this.state.zzabu;
        this.state.zzabu = this.state.zzaaf & this.state.zzabu;
        this.state.zzabu = this.state.zzadk ^ this.state.zzabu;
        // zzza takes its XOR update. The next steps expand it against zzaau into zzabu (zzaau &
        // ~zzza), zzadk (either), zzacs (again zzaau & ~zzza), zzaee (exclusive), zzabp (both) and
        // zzace (zzza & ~zzaau). With zzza = 1010 and zzaau = 0110 these are 0100, 1110, 0100,
        // 1100, 0010 and 1000. They stay unchanged until the zzaam block further down combines
        // them with zzaam.
        this.state.zzza = this.state.zzabu ^ this.state.zzza;
        this.state.zzabu = this.state.zzaau & ~this.state.zzza;
        this.state.zzadk = this.state.zzza | this.state.zzaau;
        this.state.zzacs = this.state.zzadk & ~this.state.zzza;
        this.state.zzaee = this.state.zzaau ^ this.state.zzza;
        this.state.zzabp = this.state.zzaau & this.state.zzza;
        this.state.zzace = this.state.zzza & ~this.state.zzabp;
        // zzady and zzabi both receive zzzy & ~zzza, while zzabs receives zzzy | zzza. Each of the
        // three is then extended along its own path.
        this.state.zzady = this.state.zzzy & ~this.state.zzza;
        this.state.zzabs = this.state.zzza | this.state.zzzy;
        this.state.zzabi = this.state.zzzy & ~this.state.zzza;
        this.state.zzack = this.state.zzaan & ~this.state.zzabv;
        this.state.zzads = this.state.zzack ^ this.state.zzads;
        this.state.zzacl = this.state.zzads ^ this.state.zzacl;
        this.state.zzacl = this.state.zzaaf & ~this.state.zzacl;
        this.state.zzacl = this.state.zzaea ^ this.state.zzacl;
        this.state.zzzm = this.state.zzacl ^ this.state.zzzm;
        this.state.zzaca = this.state.zzabv ^ this.state.zzaca;
        this.state.zzaca = this.state.zzzx & this.state.zzaca;
        this.state.zzaca = this.state.zzacz ^ this.state.zzaca;
        this.state.zzadz = this.state.zzaca ^ this.state.zzadz;
        this.state.zzadz = this.state.zzaaf & ~this.state.zzadz;
        this.state.zzadz = this.state.zzabn ^ this.state.zzadz;
        // zzyy takes its XOR update. The next two steps give zzadz and zzabn the same value, zzyy
        // & ~zzaae, and zzaca gets zzyy & zzaae. Each of the three is extended separately once
        // zzaba is known.
        this.state.zzyy = this.state.zzadz ^ this.state.zzyy;
        this.state.zzadz = this.state.zzyy & ~this.state.zzaae;
        this.state.zzabn = this.state.zzyy & ~this.state.zzaae;
        this.state.zzaca = this.state.zzyy & this.state.zzaae;
        this.state.zzacz = this.state.zzaan & this.state.zzabv;
        this.state.zzacz = this.state.zzabv ^ this.state.zzacz;
        this.state.zzacz = this.state.zzzx & this.state.zzacz;
        this.state.zzacz = this.state.zzabd & ~this.state.zzacz;
        this.state.zzacz = this.state.zzacf ^ this.state.zzacz;
        this.state.zzabw = this.state.zzacz ^ this.state.zzabw;
        this.state.zzzs = this.state.zzabw ^ this.state.zzzs;
        // zzabc still holds its entry value here. Its XOR update with zzacf comes later in this
        // method, so the masks with zzabc above use the old value and those in the zzaam block use
        // the new one. zzabf = (zzacj ^ (zzabc & ~zzaef)) ^ zzabf.
        this.state.zzaef = this.state.zzabc & ~this.state.zzaef;
        this.state.zzaef = this.state.zzacj ^ this.state.zzaef;
        this.state.zzabf = this.state.zzaef ^ this.state.zzabf;
        this.state.zzaef = this.state.zzaah & this.state.zzabf;
        this.state.zzacj = this.state.zzaax & ~this.state.zzabf;
        this.state.zzabw = this.state.zzaah & this.state.zzacj;
        this.state.zzabw = this.state.zzabw & ~this.state.zzzz;
        this.state.zzaec = this.state.zzaec & ~this.state.zzabf;
        this.state.zzaec = this.state.zzabx ^ this.state.zzaec;
        this.state.zzadn = this.state.zzadn & this.state.zzabf;
        this.state.zzadn = this.state.zzabx ^ this.state.zzadn;
        this.state.zzabx = this.state.zzaax ^ this.state.zzabf;
        this.state.zzacw = this.state.zzabx ^ this.state.zzacw;
        this.state.zzacz = this.state.zzzz & ~this.state.zzacw;
        // Three fields get the same zzaah & zzabx here because each one is carried through a
        // different chain. zzacl is completed at once, zzacf is extended in the zzacg steps, and
        // zzabv is picked up again in the zzacu steps that follow zzads.
        this.state.zzacf = this.state.zzaah & this.state.zzabx;
        this.state.zzabv = this.state.zzaah & this.state.zzabx;
        this.state.zzacl = this.state.zzaah & this.state.zzabx;
        this.state.zzacl = this.state.zzacj ^ this.state.zzacl;
        this.state.zzacl = this.state.zzacl & this.state.zzzz;
        this.state.zzacl = this.state.zzacp ^ this.state.zzacl;
        this.state.zzacl = this.state.zzyv & ~this.state.zzacl;
        this.state.zzabx = this.state.zzaah & ~this.state.zzabx;
        this.state.zzabx = this.state.zzaax ^ this.state.zzabx;
        this.state.zzacz = this.state.zzabx ^ this.state.zzacz;
        // zzacp ends as zzabf ^ (zzaah & ~zzabf). Because the two terms share no set bits, this is
        // zzabf | zzaah. For example, zzabf = 0011 and zzaah = 0101 give 0100 after the first step
        // and 0111 after the second.
        this.state.zzacp = this.state.zzaah & ~this.state.zzabf;
        this.state.zzacp = this.state.zzabf ^ this.state.zzacp;
        this.state.zzacb = this.state.zzabf & ~this.state.zzacb;
        this.state.zzacb = this.state.zzacc ^ this.state.zzacb;
        this.state.zzacm = this.state.zzabf & ~this.state.zzacm;
        this.state.zzacm = this.state.zzacg ^ this.state.zzacm;
        this.state.zzacm = this.state.zzyv & this.state.zzacm;
        this.state.zzacm = this.state.zzadn ^ this.state.zzacm;
        this.state.zzaaa = this.state.zzacm ^ this.state.zzaaa;
        this.state.zzadb = this.state.zzadb & ~this.state.zzabf;
        this.state.zzadb = this.state.zzacg ^ this.state.zzadb;
        this.state.zzadb = this.state.zzyv & this.state.zzadb;
        this.state.zzadb = this.state.zzaec ^ this.state.zzadb;
        this.state.zzzw = this.state.zzadb ^ this.state.zzzw;
        // zzadb and zzaec are taken from the freshly updated zzzw straight away. zzadb then waits
        // unchanged until the zzaam block XORs zzaby into it, and zzaec waits until the zzaba
        // block XORs zzabz into it.
        this.state.zzadb = this.state.zzzw | this.state.zzace;
        this.state.zzaec = this.state.zzzw | this.state.zzaae;
        this.state.zzacg = this.state.zzabf | this.state.zzaax;
        this.state.zzacu = this.state.zzacg ^ this.state.zzacu;
        this.state.zzacd = this.state.zzacu ^ this.state.zzacd;
        this.state.zzabw = this.state.zzacu ^ this.state.zzabw;
        this.state.zzabw = this.state.zzyv & this.state.zzabw;
        this.state.zzacu = this.state.zzaah & this.state.zzacg;
        this.state.zzacu = this.state.zzacj ^ this.state.zzacu;
        this.state.zzacm = this.state.zzacu & this.state.zzzz;
        this.state.zzacf = this.state.zzacg ^ this.state.zzacf;
        this.state.zzacf = this.state.zzzz & ~this.state.zzacf;
        this.state.zzacf = this.state.zzabx ^ this.state.zzacf;
        this.state.zzacf = this.state.zzyv & ~this.state.zzacf;
        this.state.zzacf = this.state.zzacz ^ this.state.zzacf;
        // zzaap masks this result and several below (the zzacu, zzacl and zzadr steps) with its
        // entry value. It is replaced only in the zzaam block by the XOR with zzabx, so moving
        // that update above these reads would change them.
        this.state.zzacf = this.state.zzacf & ~this.state.zzaap;
        this.state.zzacz = this.state.zzacg & ~this.state.zzabf;
        this.state.zzadn = this.state.zzaah & ~this.state.zzacz;
        this.state.zzadn = this.state.zzzz & ~this.state.zzadn;
        this.state.zzacc = this.state.zzaah & ~this.state.zzacz;
        this.state.zzacc = this.state.zzacj ^ this.state.zzacc;
        this.state.zzacc = this.state.zzacc & ~this.state.zzzz;
        this.state.zzacc = this.state.zzacu ^ this.state.zzacc;
        this.state.zzacc = this.state.zzyv & ~this.state.zzacc;
        this.state.zzabo = this.state.zzacz ^ this.state.zzabo;
        this.state.zzabo = this.state.zzzz | this.state.zzabo;
        this.state.zzabo = this.state.zzacw ^ this.state.zzabo;
        // zzacu and zzacw both start as zzaah & (zzabf & ~zzaax). zzacu is kept for the zzack step
        // below, while zzacw is extended into the value that is XORed into zzacf and from there
        // into zzabc.
        this.state.zzacw = this.state.zzabf & ~this.state.zzaax;
        this.state.zzacu = this.state.zzaah & this.state.zzacw;
        this.state.zzacw = this.state.zzaah & this.state.zzacw;
        this.state.zzacw = this.state.zzacz ^ this.state.zzacw;
        this.state.zzacw = this.state.zzzz & ~this.state.zzacw;
        this.state.zzacw = this.state.zzabx ^ this.state.zzacw;
        this.state.zzacw = this.state.zzyv & this.state.zzacw;
        this.state.zzacw = this.state.zzabo ^ this.state.zzacw;
        this.state.zzacf = this.state.zzacw ^ this.state.zzacf;
        this.state.zzabc = this.state.zzacf ^ this.state.zzabc;
        this.state.zzadv = this.state.zzabf & ~this.state.zzadv;
        this.state.zzadv = this.state.zzada ^ this.state.zzadv;
        this.state.zzadv = this.state.zzyv & ~this.state.zzadv;
        this.state.zzadv = this.state.zzacb ^ this.state.zzadv;
        this.state.zzadv = this.state.zzadv ^ this.state.zzzi;
        this.state.zzabm = this.state.zzabm & this.state.zzabf;
        this.state.zzabm = this.state.zzabj ^ this.state.zzabm;
        this.state.zzabm = this.state.zzyv & ~this.state.zzabm;
        this.state.zzabj = this.state.zzaah & this.state.zzabf;
        this.state.zzadh = this.state.zzabf & ~this.state.zzadh;
        this.state.zzadh = this.state.zzadf ^ this.state.zzadh;
        this.state.zzabm = this.state.zzadh ^ this.state.zzabm;
        // zzaak takes its XOR update. The steps that follow combine it with the zzaas and zzaac
        // masks computed at the start, and with the entry values of zzadx and zzabt, into a family
        // of values that is read once zzaba is known.
        this.state.zzaak = this.state.zzabm ^ this.state.zzaak;
        this.state.zzabm = this.state.zzaak | this.state.zzabt;
        this.state.zzabm = this.state.zzaas ^ this.state.zzabm;
        this.state.zzabz = this.state.zzaak | this.state.zzabz;
        this.state.zzabz = this.state.zzadx ^ this.state.zzabz;
        this.state.zzadh = this.state.zzaac & ~this.state.zzaak;
        this.state.zzadh = this.state.zzadc ^ this.state.zzadh;
        this.state.zzadf = this.state.zzaak | this.state.zzaci;
        this.state.zzadf = this.state.zzadx ^ this.state.zzadf;
        this.state.zzacb = this.state.zzadx & ~this.state.zzaak;
        this.state.zzacb = this.state.zzabl ^ this.state.zzacb;
        // (zzaak | zzaas) ^ zzaas keeps only the bits of zzaak that lie outside zzaas. With zzaak
        // = 1100 and zzaas = 1010 this gives 1110 ^ 1010 = 0100.
        this.state.zzabl = this.state.zzaak | this.state.zzaas;
        this.state.zzabl = this.state.zzaas ^ this.state.zzabl;
        this.state.zzada = this.state.zzabt & ~this.state.zzaak;
        this.state.zzacf = this.state.zzadx ^ this.state.zzaak;
        this.state.zzacw = this.state.zzaas & ~this.state.zzaak;
        this.state.zzacw = this.state.zzadc ^ this.state.zzacw;
        this.state.zzadc = this.state.zzaci & ~this.state.zzaak;
        this.state.zzabo = this.state.zzaac & ~this.state.zzaak;
        this.state.zzabx = this.state.zzaak | this.state.zzadx;
        // zzaas ^ (zzaas & ~zzaak) leaves zzaas & zzaak. With zzaas = 1010 and zzaak = 1100, 0010
        // ^ 1010 = 1000.
        this.state.zzacz = this.state.zzaas & ~this.state.zzaak;
        this.state.zzacz = this.state.zzaas ^ this.state.zzacz;
        this.state.zzabt = this.state.zzabt & ~this.state.zzaak;
        this.state.zzabt = this.state.zzadx ^ this.state.zzabt;
        // The steps above read zzadx with its entry value. From here on zzadx holds (zzaac &
        // ~zzaak) ^ zzaas, so those reads must stay above this overwrite.
        this.state.zzadx = this.state.zzaac & ~this.state.zzaak;
        this.state.zzadx = this.state.zzaas ^ this.state.zzadx;
        this.state.zzacj = this.state.zzaas & ~this.state.zzaak;
        this.state.zzaea = this.state.zzaak | this.state.zzaac;
        this.state.zzads = this.state.zzaax & this.state.zzabf;
        this.state.zzack = this.state.zzabf & ~this.state.zzads;
        this.state.zzadr = this.state.zzack ^ this.state.zzadr;
        this.state.zzadr = this.state.zzzz & ~this.state.zzadr;
        this.state.zzadr = this.state.zzaef ^ this.state.zzadr;
        this.state.zzadr = this.state.zzyv & this.state.zzadr;
        this.state.zzacu = this.state.zzack ^ this.state.zzacu;
        this.state.zzadn = this.state.zzacu ^ this.state.zzadn;
        this.state.zzadn = this.state.zzyv & ~this.state.zzadn;
        this.state.zzacu = this.state.zzads & this.state.zzzz;
        this.state.zzacu = this.state.zzabv ^ this.state.zzacu;
        this.state.zzacu = this.state.zzyv & this.state.zzacu;
        this.state.zzacu = this.state.zzacd ^ this.state.zzacu;
        this.state.zzacu = this.state.zzaap | this.state.zzacu;
        this.state.zzabj = this.state.zzads ^ this.state.zzabj;
        this.state.zzabj = this.state.zzzz | this.state.zzabj;
        this.state.zzacd = this.state.zzads ^ this.state.zzaah;
        this.state.zzabj = this.state.zzacd ^ this.state.zzabj;
        this.state.zzacl = this.state.zzabj ^ this.state.zzacl;
        this.state.zzacl = this.state.zzaap | this.state.zzacl;
        this.state.zzacd = this.state.zzacd ^ this.state.zzzz;
        this.state.zzabw = this.state.zzacd ^ this.state.zzabw;
        this.state.zzacu = this.state.zzabw ^ this.state.zzacu;
        this.state.zzabe = this.state.zzacu ^ this.state.zzabe;
        this.state.zzacu = this.state.zzads & ~this.state.zzzz;
        this.state.zzads = this.state.zzaah & this.state.zzads;
        this.state.zzads = this.state.zzacg ^ this.state.zzads;
        this.state.zzacu = this.state.zzads ^ this.state.zzacu;
        this.state.zzacc = this.state.zzacu ^ this.state.zzacc;
        this.state.zzacl = this.state.zzacc ^ this.state.zzacl;
        this.state.zzzg = this.state.zzacl ^ this.state.zzzg;
        this.state.zzacm = this.state.zzads ^ this.state.zzacm;
        this.state.zzadn = this.state.zzacm ^ this.state.zzadn;
        this.state.zzacm = this.state.zzzz & ~this.state.zzabf;
        this.state.zzacm = this.state.zzacp ^ this.state.zzacm;
        this.state.zzadr = this.state.zzacm ^ this.state.zzadr;
        this.state.zzadr = this.state.zzadr & ~this.state.zzaap;
        this.state.zzadr = this.state.zzadn ^ this.state.zzadr;
        // zzze takes its XOR update. The next steps give zzadr and zzacm the same zzzm | zzze and
        // give zzadn zzze & ~zzzm. These are widened later, zzacm with zzzu and the other two with
        // zzyw.
        this.state.zzze = this.state.zzadr ^ this.state.zzze;
        this.state.zzadr = this.state.zzzm | this.state.zzze;
        this.state.zzadn = this.state.zzze & ~this.state.zzzm;
        this.state.zzacm = this.state.zzzm | this.state.zzze;
        this.state.zzaed = this.state.zzzi & this.state.zzaed;
        this.state.zzaed = this.state.zzaeb ^ this.state.zzaed;
        this.state.zzaed = this.state.zzaag & ~this.state.zzaed;
        this.state.zzaed = this.state.zzadt ^ this.state.zzaed;
        this.state.zzaby = this.state.zzaed ^ this.state.zzaby;
        // zzaad takes its XOR update and is immediately combined with zzzf. The steps that follow
        // split those bits by zzaaz and zzyx, then apply zzzv and zzzn on top.
        this.state.zzaad = this.state.zzaby ^ this.state.zzaad;
        this.state.zzaby = this.state.zzaad ^ this.state.zzzf;
        this.state.zzadt = this.state.zzaaz & this.state.zzaby;
        this.state.zzaeb = this.state.zzaby | this.state.zzyx;
        // zzaby ^ (zzaaz & ~zzaby) is zzaby | zzaaz, so zzzi becomes (zzaby | zzaaz) & ~zzyx. For
        // example, zzaby = 0011 and zzaaz = 0101 give 0100 and then 0111. From this point zzzi is
        // a temporary and its entry value is gone.
        this.state.zzzi = this.state.zzaaz & ~this.state.zzaby;
        this.state.zzzi = this.state.zzaby ^ this.state.zzzi;
        this.state.zzzi = this.state.zzzi & ~this.state.zzyx;
        this.state.zzacp = this.state.zzaaz & this.state.zzaby;
        this.state.zzacp = this.state.zzzf ^ this.state.zzacp;
        this.state.zzacp = this.state.zzacp & this.state.zzzv;
        // zzaby becomes zzaad ^ zzzf ^ zzaaz. The zzack step below reads this value, and so does
        // the step that rebuilds zzzn in the zzaao block further down.
        this.state.zzaby = this.state.zzaby ^ this.state.zzaaz;
        this.state.zzads = this.state.zzzf & ~this.state.zzaad;
        this.state.zzacl = this.state.zzaaz & this.state.zzads;
        this.state.zzacl = this.state.zzzf ^ this.state.zzacl;
        this.state.zzacl = this.state.zzyx | this.state.zzacl;
        this.state.zzacc = this.state.zzaaz & this.state.zzads;
        this.state.zzacc = this.state.zzacc & ~this.state.zzyx;
        this.state.zzadt = this.state.zzads ^ this.state.zzadt;
        this.state.zzadt = this.state.zzadt & ~this.state.zzyx;
        this.state.zzads = this.state.zzaad & ~this.state.zzzf;
        this.state.zzacu = this.state.zzaaz & this.state.zzads;
        this.state.zzacg = this.state.zzyx & this.state.zzacu;
        this.state.zzacg = this.state.zzacu ^ this.state.zzacg;
        this.state.zzacg = this.state.zzzv & ~this.state.zzacg;
        this.state.zzacc = this.state.zzacu ^ this.state.zzacc;
        this.state.zzacc = this.state.zzacc & this.state.zzzv;
        // zzabw and zzads both get zzaaz & zzads from the same zzads value. The first step leaves
        // zzads untouched, so the second reads the same input.
        this.state.zzabw = this.state.zzaaz & this.state.zzads;
        this.state.zzads = this.state.zzaaz & this.state.zzads;
        this.state.zzacd = this.state.zzaaz & ~this.state.zzaad;
        this.state.zzabj = this.state.zzaad | this.state.zzzf;
        this.state.zzabv = this.state.zzaaz & this.state.zzabj;
        this.state.zzacl = this.state.zzabv ^ this.state.zzacl;
        this.state.zzabv = this.state.zzaaz & ~this.state.zzabj;
        this.state.zzack = this.state.zzyx | this.state.zzabv;
        this.state.zzack = this.state.zzaby ^ this.state.zzack;
        this.state.zzacc = this.state.zzack ^ this.state.zzacc;
        this.state.zzack = this.state.zzabj & ~this.state.zzzf;
        this.state.zzabw = this.state.zzack ^ this.state.zzabw;
        this.state.zzadt = this.state.zzabw ^ this.state.zzadt;
        this.state.zzadt = this.state.zzzv & ~this.state.zzadt;
        this.state.zzadt = this.state.zzacl ^ this.state.zzadt;
        this.state.zzacd = this.state.zzack ^ this.state.zzacd;
        this.state.zzacd = this.state.zzyx & ~this.state.zzacd;
        // zzaej and zzaeh are updated from zzaad and folded into zzzq. The steps that follow
        // combine the new zzzq with zzzy and zzza into masks that are read much later.
        this.state.zzaej = this.state.zzaad & this.state.zzaej;
        this.state.zzaej = this.state.zzaeh ^ this.state.zzaej;
        this.state.zzzq = this.state.zzaej ^ this.state.zzzq;
        // zzaej first holds zzzq & ~zzzy, and zzaeh keeps the part of that value outside zzza.
        // zzaej is then XORed with zzza, so it ends as (zzzq & ~zzzy) ^ zzza.
        this.state.zzaej = this.state.zzzq & ~this.state.zzzy;
        this.state.zzaeh = this.state.zzaej & ~this.state.zzza;
        this.state.zzaej = this.state.zzaej ^ this.state.zzza;
        this.state.zzacl = this.state.zzzy & this.state.zzzq;
        this.state.zzabw = this.state.zzzq & ~this.state.zzacl;
        this.state.zzady = this.state.zzabw ^ this.state.zzady;
        this.state.zzabw = this.state.zzacl ^ this.state.zzza;
        // zzacl ^ (zzacl & ~zzza) equals zzacl & zzza, where zzacl is zzzy & zzzq. With zzacl =
        // 0110 and zzza = 0011, 0100 ^ 0110 = 0010.
        this.state.zzaef = this.state.zzacl & ~this.state.zzza;
        this.state.zzaef = this.state.zzacl ^ this.state.zzaef;
        this.state.zzacl = this.state.zzza | this.state.zzzq;
        this.state.zzacl = this.state.zzzy ^ this.state.zzacl;
        this.state.zzadj = this.state.zzzy & ~this.state.zzzq;
        this.state.zzaeh = this.state.zzadj ^ this.state.zzaeh;
        this.state.zzadj = this.state.zzzq & ~this.state.zzza;
        this.state.zzadj = this.state.zzzq ^ this.state.zzadj;
        this.state.zzacy = this.state.zzzy ^ this.state.zzzq;
        this.state.zzadg = this.state.zzacy & ~this.state.zzza;
        this.state.zzade = this.state.zzzq | this.state.zzzy;
        this.state.zzabs = this.state.zzade ^ this.state.zzabs;
        this.state.zzadi = this.state.zzade & ~this.state.zzza;
        this.state.zzadi = this.state.zzzq ^ this.state.zzadi;
        this.state.zzadg = this.state.zzade ^ this.state.zzadg;
        // zzza | zzzq is computed again for zzade and zzadw, after the same value was computed
        // earlier for zzacl. Each copy gets a different follow-up, so none of them can share a
        // variable.
        this.state.zzade = this.state.zzza | this.state.zzzq;
        this.state.zzadw = this.state.zzza | this.state.zzzq;
        this.state.zzadw = this.state.zzacy ^ this.state.zzadw;
        // zzaad ^ (zzaaz & ~zzaad) is zzaad | zzaaz, by the same rule that turns an XOR of two
        // disjoint masks into an OR.
        this.state.zzacy = this.state.zzaaz & ~this.state.zzaad;
        this.state.zzacy = this.state.zzaad ^ this.state.zzacy;
        this.state.zzacd = this.state.zzacy ^ this.state.zzacd;
        this.state.zzadd = this.state.zzyx & this.state.zzacy;
        this.state.zzadd = this.state.zzacy ^ this.state.zzadd;
        this.state.zzacy = this.state.zzacy | this.state.zzyx;
        this.state.zzacy = this.state.zzabv ^ this.state.zzacy;
        this.state.zzacy = this.state.zzzv & ~this.state.zzacy;
        this.state.zzacy = this.state.zzacd ^ this.state.zzacy;
        this.state.zzacy = this.state.zzzn & this.state.zzacy;
        this.state.zzacy = this.state.zzadt ^ this.state.zzacy;
        // zzzu takes its XOR update, and zzacm widens to zzzu | zzzm | zzze. Later masks with zzzu
        // in the zzaba block and the zzyw block read this new value.
        this.state.zzzu = this.state.zzacy ^ this.state.zzzu;
        this.state.zzacm = this.state.zzzu | this.state.zzacm;
        this.state.zzabk = this.state.zzaad & ~this.state.zzabk;
        this.state.zzabk = this.state.zzadq ^ this.state.zzabk;
        // zzzc takes its XOR update. zzadq then becomes zzabk ^ (zzabk & ~zzaaw), which is zzabk &
        // zzaaw with zzabk = zzzy & zzzc. zzacy and zzadt both start as zzaaw | zzzc.
        this.state.zzzc = this.state.zzabk ^ this.state.zzzc;
        this.state.zzabk = this.state.zzzy & this.state.zzzc;
        this.state.zzadq = this.state.zzabk & ~this.state.zzaaw;
        this.state.zzadq = this.state.zzabk ^ this.state.zzadq;
        this.state.zzabk = this.state.zzabe & this.state.zzzc;
        this.state.zzacy = this.state.zzaaw | this.state.zzzc;
        this.state.zzadt = this.state.zzaaw | this.state.zzzc;
        this.state.zzacd = this.state.zzzy & ~this.state.zzzc;
        this.state.zzacy = this.state.zzacd ^ this.state.zzacy;
        this.state.zzacd = this.state.zzzy & this.state.zzzc;
        this.state.zzabv = this.state.zzzc & ~this.state.zzaaw;
        this.state.zzaeg = this.state.zzaaz & ~this.state.zzaad;
        this.state.zzacr = this.state.zzyx & ~this.state.zzaeg;
        this.state.zzacr = this.state.zzaad ^ this.state.zzacr;
        this.state.zzacr = this.state.zzzv & this.state.zzacr;
        this.state.zzacr = this.state.zzadd ^ this.state.zzacr;
        this.state.zzacr = this.state.zzzn & ~this.state.zzacr;
        this.state.zzaeg = this.state.zzaeg & ~this.state.zzyx;
        this.state.zzaeg = this.state.zzacu ^ this.state.zzaeg;
        this.state.zzaeg = this.state.zzzv & ~this.state.zzaeg;
        this.state.zzaeg = this.state.zzzi ^ this.state.zzaeg;
        this.state.zzaeg = this.state.zzzn & this.state.zzaeg;
        this.state.zzaeg = this.state.zzacc ^ this.state.zzaeg;
        // zzaai takes its XOR update. The steps that follow build masks from zzaai, zzzc, zzabe
        // and zzzs, such as zzaen = zzzc & ~zzaai. These masks wait until zzzk is updated further
        // down and are then combined with it.
        this.state.zzaai = this.state.zzaeg ^ this.state.zzaai;
        this.state.zzaeg = this.state.zzaay ^ this.state.zzaai;
        this.state.zzacc = this.state.zzaeg & ~this.state.zzabg;
        this.state.zzzi = this.state.zzabe & this.state.zzaai;
        this.state.zzacu = this.state.zzzc ^ this.state.zzaai;
        this.state.zzadd = this.state.zzacu ^ this.state.zzabe;
        this.state.zzacq = this.state.zzabe & ~this.state.zzacu;
        this.state.zzacq = this.state.zzzc ^ this.state.zzacq;
        this.state.zzadl = this.state.zzaai | this.state.zzaay;
        this.state.zzaek = this.state.zzabg | this.state.zzaai;
        this.state.zzaei = this.state.zzaai & ~this.state.zzzc;
        this.state.zzzi = this.state.zzaei ^ this.state.zzzi;
        this.state.zzact = this.state.zzabe & this.state.zzaei;
        this.state.zzact = this.state.zzaai ^ this.state.zzact;
        this.state.zzacx = this.state.zzabe & ~this.state.zzaei;
        this.state.zzacx = this.state.zzzc ^ this.state.zzacx;
        this.state.zzacx = this.state.zzzs & this.state.zzacx;
        this.state.zzael = this.state.zzaai & ~this.state.zzaei;
        this.state.zzaem = this.state.zzzc & this.state.zzaai;
        this.state.zzaem = this.state.zzabe & this.state.zzaem;
        this.state.zzaen = this.state.zzzc & ~this.state.zzaai;
        this.state.zzaeo = this.state.zzabe & ~this.state.zzaen;
        this.state.zzaeo = this.state.zzacu ^ this.state.zzaeo;
        this.state.zzaep = this.state.zzabe & ~this.state.zzaen;
        this.state.zzaeq = this.state.zzaai | this.state.zzaen;
        // zzaer and zzaeq get the same zzabe & zzaeq from the same input, because the first step
        // does not change zzaeq. zzaeq is then extended with zzaei and zzzs.
        this.state.zzaer = this.state.zzabe & this.state.zzaeq;
        this.state.zzaeq = this.state.zzabe & this.state.zzaeq;
        this.state.zzaeq = this.state.zzaei ^ this.state.zzaeq;
        this.state.zzaeq = this.state.zzzs & this.state.zzaeq;
        this.state.zzaes = this.state.zzabe & this.state.zzaen;
        this.state.zzaes = this.state.zzzs & ~this.state.zzaes;
        this.state.zzaet = this.state.zzabe & this.state.zzaen;
        // zzaen ^ (zzabe & zzaen) equals zzaen & ~zzabe. With zzaen = 0110 and zzabe = 0011 this
        // is 0010 ^ 0110 = 0100, and zzzs then keeps the bits outside it.
        this.state.zzaet = this.state.zzaen ^ this.state.zzaet;
        this.state.zzaet = this.state.zzzs & ~this.state.zzaet;
        this.state.zzaeu = this.state.zzabe & ~this.state.zzaen;
        // zzaen ^ (zzabe & ~zzaen) equals zzaen | zzabe. With the same numbers this is 0001 ^ 0110
        // = 0111.
        this.state.zzaeu = this.state.zzaen ^ this.state.zzaeu;
        this.state.zzaev = this.state.zzabe & this.state.zzaen;
        this.state.zzaev = this.state.zzacu ^ this.state.zzaev;
        this.state.zzacu = this.state.zzabe & this.state.zzaen;
        this.state.zzacu = this.state.zzael ^ this.state.zzacu;
        this.state.zzael = this.state.zzabe & this.state.zzaai;
        this.state.zzael = this.state.zzaai ^ this.state.zzael;
        this.state.zzael = this.state.zzzs & this.state.zzael;
        this.state.zzaew = this.state.zzzc | this.state.zzaai;
        this.state.zzaep = this.state.zzaew ^ this.state.zzaep;
        this.state.zzaew = this.state.zzabe & ~this.state.zzaew;
        this.state.zzaew = this.state.zzaai ^ this.state.zzaew;
        this.state.zzabq = this.state.zzabq & this.state.zzaad;
        this.state.zzabq = this.state.zzacn ^ this.state.zzabq;
        // zzaba takes its XOR update. zzabx still holds zzaak | zzadx from the zzaak block,
        // computed with zzadx's entry value, so this step gives zzaba | zzaak | that zzadx.
        this.state.zzaba = this.state.zzabq ^ this.state.zzaba;
        this.state.zzabx = this.state.zzaba | this.state.zzabx;
        this.state.zzabx = this.state.zzabt ^ this.state.zzabx;
        this.state.zzabq = this.state.zzaba & ~this.state.zzaae;
        this.state.zzacn = this.state.zzabq & ~this.state.zzzw;
        this.state.zzacn = this.state.zzabq ^ this.state.zzacn;
        this.state.zzaex = this.state.zzacn | this.state.zzyy;
        this.state.zzabq = this.state.zzzw | this.state.zzabq;
        this.state.zzabq = this.state.zzaba ^ this.state.zzabq;
        this.state.zzabq = this.state.zzyy & ~this.state.zzabq;
        this.state.zzacj = this.state.zzaba & ~this.state.zzacj;
        this.state.zzacj = this.state.zzabm ^ this.state.zzacj;
        this.state.zzacj = this.state.zzyy & this.state.zzacj;
        this.state.zzabl = this.state.zzaba & ~this.state.zzabl;
        this.state.zzabl = this.state.zzabt ^ this.state.zzabl;
        this.state.zzacj = this.state.zzabl ^ this.state.zzacj;
        this.state.zzabm = this.state.zzaba & ~this.state.zzaas;
        this.state.zzabm = this.state.zzadf ^ this.state.zzabm;
        this.state.zzabm = this.state.zzabm ^ this.state.zzyy;
        this.state.zzaey = this.state.zzaea & ~this.state.zzaba;
        this.state.zzaey = this.state.zzacf ^ this.state.zzaey;
        this.state.zzaea = this.state.zzaba & this.state.zzaea;
        this.state.zzaea = this.state.zzada ^ this.state.zzaea;
        this.state.zzadh = this.state.zzadh & this.state.zzaba;
        this.state.zzadh = this.state.zzaci ^ this.state.zzadh;
        this.state.zzadh = this.state.zzyy | this.state.zzadh;
        this.state.zzadh = this.state.zzaey ^ this.state.zzadh;
        this.state.zzacf = this.state.zzaba & this.state.zzacf;
        this.state.zzacf = this.state.zzadc ^ this.state.zzacf;
        this.state.zzacf = this.state.zzacf & ~this.state.zzyy;
        this.state.zzadc = this.state.zzaba | this.state.zzyy;
        this.state.zzadc = this.state.zzacn ^ this.state.zzadc;
        this.state.zzadx = this.state.zzadx & this.state.zzaba;
        this.state.zzadx = this.state.zzyy | this.state.zzadx;
        this.state.zzadx = this.state.zzaea ^ this.state.zzadx;
        this.state.zzadx = this.state.zzzu | this.state.zzadx;
        this.state.zzadx = this.state.zzacj ^ this.state.zzadx;
        this.state.zzaaf = this.state.zzadx ^ this.state.zzaaf;
        this.state.zzadx = this.state.zzaae & this.state.zzaba;
        // zzacj, zzaea, zzaey and zzacn all start as zzadx & ~zzzw, where zzadx is now zzaae &
        // zzaba. Each copy then goes through its own chain.
        this.state.zzacj = this.state.zzadx & ~this.state.zzzw;
        this.state.zzaea = this.state.zzadx & ~this.state.zzzw;
        this.state.zzaey = this.state.zzadx & ~this.state.zzzw;
        this.state.zzaey = this.state.zzaey & ~this.state.zzyy;
        this.state.zzaey = this.state.zzacn ^ this.state.zzaey;
        this.state.zzacn = this.state.zzadx & ~this.state.zzzw;
        this.state.zzaci = this.state.zzaba ^ this.state.zzaae;
        this.state.zzacj = this.state.zzaci ^ this.state.zzacj;
        this.state.zzacj = this.state.zzyy & this.state.zzacj;
        this.state.zzaez = this.state.zzaci & ~this.state.zzzw;
        this.state.zzafa = this.state.zzaci ^ this.state.zzzw;
        this.state.zzabq = this.state.zzafa ^ this.state.zzabq;
        this.state.zzafa = this.state.zzacz & this.state.zzaba;
        this.state.zzafa = this.state.zzada ^ this.state.zzafa;
        this.state.zzacz = this.state.zzacz & this.state.zzaba;
        this.state.zzacz = this.state.zzabz ^ this.state.zzacz;
        this.state.zzacz = this.state.zzacz | this.state.zzyy;
        this.state.zzacz = this.state.zzafa ^ this.state.zzacz;
        this.state.zzacz = this.state.zzacz & ~this.state.zzzu;
        // zzafa becomes zzaae & ~zzaba, and zzabz = zzaae & ~zzafa reduces to zzaae & zzaba. With
        // zzaae = 0110 and zzaba = 0011, zzafa = 0100 and zzabz = 0010.
        this.state.zzafa = this.state.zzaae & ~this.state.zzaba;
        this.state.zzabz = this.state.zzaae & ~this.state.zzafa;
        this.state.zzaec = this.state.zzabz ^ this.state.zzaec;
        this.state.zzaea = this.state.zzabz ^ this.state.zzaea;
        this.state.zzada = this.state.zzyy & ~this.state.zzaea;
        this.state.zzadz = this.state.zzaea ^ this.state.zzadz;
        // zzzw | zzabz is taken three times in this part, for zzaea twice and then for zzabz. The
        // first copy has to be finished into zzacj before zzaea is reused, and zzabz itself is
        // overwritten last.
        this.state.zzaea = this.state.zzzw | this.state.zzabz;
        this.state.zzaea = this.state.zzaci ^ this.state.zzaea;
        this.state.zzacj = this.state.zzaea ^ this.state.zzacj;
        this.state.zzaea = this.state.zzzw | this.state.zzabz;
        this.state.zzaea = this.state.zzaae ^ this.state.zzaea;
        this.state.zzaea = this.state.zzyy & ~this.state.zzaea;
        this.state.zzaea = this.state.zzaec ^ this.state.zzaea;
        this.state.zzabz = this.state.zzzw | this.state.zzabz;
        this.state.zzabz = this.state.zzadx ^ this.state.zzabz;
        this.state.zzaca = this.state.zzabz ^ this.state.zzaca;
        this.state.zzadx = this.state.zzafa & ~this.state.zzzw;
        this.state.zzadx = this.state.zzaae ^ this.state.zzadx;
        this.state.zzaec = this.state.zzyy | this.state.zzadx;
        this.state.zzaec = this.state.zzaae ^ this.state.zzaec;
        this.state.zzadx = this.state.zzyy & this.state.zzadx;
        this.state.zzafb = this.state.zzafa ^ this.state.zzzw;
        this.state.zzabn = this.state.zzafb ^ this.state.zzabn;
        this.state.zzafb = this.state.zzzw | this.state.zzafa;
        this.state.zzafb = this.state.zzaci ^ this.state.zzafb;
        this.state.zzaci = this.state.zzyy & this.state.zzafb;
        this.state.zzaci = this.state.zzzg | this.state.zzaci;
        this.state.zzadx = this.state.zzafb ^ this.state.zzadx;
        this.state.zzacb = this.state.zzaba | this.state.zzacb;
        this.state.zzacb = this.state.zzadf ^ this.state.zzacb;
        this.state.zzacb = this.state.zzacb & ~this.state.zzyy;
        this.state.zzacb = this.state.zzabl ^ this.state.zzacb;
        this.state.zzacz = this.state.zzacb ^ this.state.zzacz;
        // zzyv is updated here, after the many masks above that read its entry value. The later
        // zzaax & ~zzyv step reads the new value.
        this.state.zzyv = this.state.zzacz ^ this.state.zzyv;
        this.state.zzacz = this.state.zzzw | this.state.zzaba;
        this.state.zzacz = this.state.zzafa ^ this.state.zzacz;
        this.state.zzafa = this.state.zzaba | this.state.zzaae;
        this.state.zzacn = this.state.zzafa ^ this.state.zzacn;
        this.state.zzada = this.state.zzacn ^ this.state.zzada;
        this.state.zzaex = this.state.zzafa ^ this.state.zzaex;
        this.state.zzaez = this.state.zzafa ^ this.state.zzaez;
        this.state.zzaez = this.state.zzyy & ~this.state.zzaez;
        this.state.zzaez = this.state.zzabz ^ this.state.zzaez;
        this.state.zzafa = this.state.zzyy & ~this.state.zzafa;
        this.state.zzafa = this.state.zzacz ^ this.state.zzafa;
        this.state.zzabo = this.state.zzabo & this.state.zzaba;
        this.state.zzacf = this.state.zzabo ^ this.state.zzacf;
        this.state.zzacf = this.state.zzzu | this.state.zzacf;
        this.state.zzacf = this.state.zzabm ^ this.state.zzacf;
        // zzzj takes its XOR update from zzacf. The zzafa and zzaca steps in the zzaah block read
        // this new value.
        this.state.zzzj = this.state.zzacf ^ this.state.zzzj;
        this.state.zzacw = this.state.zzacw & ~this.state.zzaba;
        this.state.zzacw = this.state.zzabt ^ this.state.zzacw;
        this.state.zzacw = this.state.zzacw & ~this.state.zzyy;
        this.state.zzacw = this.state.zzabx ^ this.state.zzacw;
        this.state.zzacw = this.state.zzacw & ~this.state.zzzu;
        this.state.zzacw = this.state.zzadh ^ this.state.zzacw;
        // zzacw and, a few steps below, zzacp read zzzn with its entry value. The earlier zzacy,
        // zzacr and zzaeg steps do the same. zzzn is overwritten right after, so these reads must
        // stay above that overwrite.
        this.state.zzacw = this.state.zzacw ^ this.state.zzzn;
        this.state.zzadh = this.state.zzzf & this.state.zzaad;
        this.state.zzabx = this.state.zzzf & ~this.state.zzadh;
        this.state.zzabx = this.state.zzaaz & ~this.state.zzabx;
        this.state.zzabx = this.state.zzack ^ this.state.zzabx;
        this.state.zzabx = this.state.zzyx & ~this.state.zzabx;
        this.state.zzabx = this.state.zzzv & ~this.state.zzabx;
        this.state.zzads = this.state.zzadh ^ this.state.zzads;
        this.state.zzads = this.state.zzyx | this.state.zzads;
        this.state.zzads = this.state.zzaad ^ this.state.zzads;
        this.state.zzacp = this.state.zzads ^ this.state.zzacp;
        this.state.zzacp = this.state.zzzn & ~this.state.zzacp;
        this.state.zzzn = this.state.zzaaz & ~this.state.zzadh;
        this.state.zzzn = this.state.zzyx & ~this.state.zzzn;
        this.state.zzzn = this.state.zzaby ^ this.state.zzzn;
        this.state.zzabx = this.state.zzzn ^ this.state.zzabx;
        this.state.zzacr = this.state.zzabx ^ this.state.zzacr;
        // zzaao takes its XOR update. The steps that follow split zzzc and zzaao by zzzy and zzaaw
        // into many masks, such as zzacr = zzzc & ~zzaao. Those masks are folded into zzabr,
        // zzabv, zzabt, zzack, zzzn, zzabo, zzadf, zzabm and zzadt.
        this.state.zzaao = this.state.zzacr ^ this.state.zzaao;
        this.state.zzacr = this.state.zzzc & ~this.state.zzaao;
        this.state.zzabx = this.state.zzzy & this.state.zzacr;
        this.state.zzzn = this.state.zzzy & ~this.state.zzacr;
        this.state.zzzn = this.state.zzzn & ~this.state.zzaaw;
        this.state.zzaby = this.state.zzzy & this.state.zzacr;
        this.state.zzabr = this.state.zzaby ^ this.state.zzabr;
        this.state.zzads = this.state.zzzc & ~this.state.zzacr;
        this.state.zzack = this.state.zzzy & ~this.state.zzads;
        this.state.zzabv = this.state.zzads ^ this.state.zzabv;
        this.state.zzabt = this.state.zzaaw | this.state.zzads;
        this.state.zzabt = this.state.zzads ^ this.state.zzabt;
        this.state.zzacf = this.state.zzads & ~this.state.zzaaw;
        this.state.zzads = this.state.zzzy & ~this.state.zzads;
        this.state.zzabm = this.state.zzzy & ~this.state.zzacr;
        this.state.zzacd = this.state.zzacr ^ this.state.zzacd;
        this.state.zzabo = this.state.zzacd & ~this.state.zzaaw;
        this.state.zzacz = this.state.zzaao ^ this.state.zzzc;
        this.state.zzads = this.state.zzacz ^ this.state.zzads;
        this.state.zzacf = this.state.zzads ^ this.state.zzacf;
        this.state.zzads = this.state.zzzy & ~this.state.zzacz;
        this.state.zzabz = this.state.zzzy & this.state.zzaao;
        this.state.zzabz = this.state.zzacz ^ this.state.zzabz;
        this.state.zzabz = this.state.zzabz ^ this.state.zzaaw;
        this.state.zzacn = this.state.zzaao & this.state.zzzc;
        this.state.zzacb = this.state.zzzy & this.state.zzacn;
        this.state.zzack = this.state.zzacn ^ this.state.zzack;
        this.state.zzack = this.state.zzack & ~this.state.zzaaw;
        this.state.zzack = this.state.zzaby ^ this.state.zzack;
        this.state.zzacn = this.state.zzzy & this.state.zzacn;
        this.state.zzaby = this.state.zzzc | this.state.zzaao;
        this.state.zzabx = this.state.zzaby ^ this.state.zzabx;
        this.state.zzacb = this.state.zzaby ^ this.state.zzacb;
        this.state.zzacb = this.state.zzaaw & ~this.state.zzacb;
        this.state.zzacb = this.state.zzacd ^ this.state.zzacb;
        this.state.zzacd = this.state.zzzy & ~this.state.zzaby;
        this.state.zzabl = this.state.zzaao & ~this.state.zzzc;
        this.state.zzadf = this.state.zzzy & this.state.zzabl;
        this.state.zzadf = this.state.zzacz ^ this.state.zzadf;
        this.state.zzzn = this.state.zzadf ^ this.state.zzzn;
        this.state.zzadf = this.state.zzzy & this.state.zzabl;
        this.state.zzadf = this.state.zzaby ^ this.state.zzadf;
        this.state.zzadf = this.state.zzaaw & ~this.state.zzadf;
        this.state.zzaby = this.state.zzzc | this.state.zzabl;
        this.state.zzads = this.state.zzaby ^ this.state.zzads;
        this.state.zzabo = this.state.zzads ^ this.state.zzabo;
        this.state.zzacd = this.state.zzaby ^ this.state.zzacd;
        this.state.zzads = this.state.zzacd & ~this.state.zzaaw;
        this.state.zzads = this.state.zzabx ^ this.state.zzads;
        this.state.zzadf = this.state.zzacd ^ this.state.zzadf;
        this.state.zzabm = this.state.zzaby ^ this.state.zzabm;
        this.state.zzabm = this.state.zzabm & ~this.state.zzaaw;
        this.state.zzabm = this.state.zzacn ^ this.state.zzabm;
        this.state.zzabl = this.state.zzzy & ~this.state.zzabl;
        this.state.zzabl = this.state.zzacr ^ this.state.zzabl;
        this.state.zzadt = this.state.zzabl ^ this.state.zzadt;
        this.state.zzadh = this.state.zzaaz & ~this.state.zzadh;
        this.state.zzadh = this.state.zzabj ^ this.state.zzadh;
        this.state.zzaeb = this.state.zzadh ^ this.state.zzaeb;
        this.state.zzacg = this.state.zzaeb ^ this.state.zzacg;
        this.state.zzacp = this.state.zzacg ^ this.state.zzacp;
        // zzaam takes its XOR update. The steps that follow combine it with the zzza and zzaau
        // family built after zzza's update, with zzzw, zzaae and the new zzabc.
        this.state.zzaam = this.state.zzacp ^ this.state.zzaam;
        this.state.zzacp = this.state.zzaam & this.state.zzabu;
        this.state.zzacp = this.state.zzzw | this.state.zzacp;
        this.state.zzacg = this.state.zzaam & this.state.zzabu;
        this.state.zzacg = this.state.zzace ^ this.state.zzacg;
        this.state.zzaeb = this.state.zzaam & ~this.state.zzadk;
        this.state.zzaeb = this.state.zzaeb & ~this.state.zzzw;
        this.state.zzadh = this.state.zzaam & this.state.zzza;
        this.state.zzadh = this.state.zzaau ^ this.state.zzadh;
        this.state.zzadh = this.state.zzadh & ~this.state.zzzw;
        this.state.zzabj = this.state.zzaam & ~this.state.zzabp;
        this.state.zzabj = this.state.zzza ^ this.state.zzabj;
        this.state.zzacr = this.state.zzaam & this.state.zzaee;
        this.state.zzacr = this.state.zzacr & ~this.state.zzzw;
        this.state.zzacr = this.state.zzacg ^ this.state.zzacr;
        this.state.zzacr = this.state.zzacr | this.state.zzaae;
        this.state.zzacg = this.state.zzaam & this.state.zzaee;
        this.state.zzacg = this.state.zzace ^ this.state.zzacg;
        this.state.zzacg = this.state.zzzw & ~this.state.zzacg;
        this.state.zzabp = this.state.zzaam & ~this.state.zzabp;
        this.state.zzabp = this.state.zzabu ^ this.state.zzabp;
        this.state.zzacn = this.state.zzaam & ~this.state.zzaee;
        this.state.zzacs = this.state.zzaam & ~this.state.zzacs;
        this.state.zzacs = this.state.zzza ^ this.state.zzacs;
        this.state.zzacs = this.state.zzzw | this.state.zzacs;
        this.state.zzacs = this.state.zzaau ^ this.state.zzacs;
        this.state.zzacs = this.state.zzacs & ~this.state.zzaae;
        this.state.zzaby = this.state.zzaam & this.state.zzza;
        this.state.zzaby = this.state.zzadk ^ this.state.zzaby;
        this.state.zzacd = this.state.zzzw & ~this.state.zzaby;
        this.state.zzaby = this.state.zzzw & this.state.zzaby;
        // zzace still holds zzza & ~zzaau from after zzza's update, so it becomes (zzza & ~zzaau)
        // ^ zzaam before it feeds zzaby, zzabx and zzacz.
        this.state.zzace = this.state.zzace ^ this.state.zzaam;
        this.state.zzaby = this.state.zzace ^ this.state.zzaby;
        this.state.zzabx = this.state.zzace & ~this.state.zzzw;
        this.state.zzacz = this.state.zzzw | this.state.zzace;
        this.state.zzacz = this.state.zzabj ^ this.state.zzacz;
        this.state.zzabj = this.state.zzaam & this.state.zzadk;
        this.state.zzafb = this.state.zzabj & ~this.state.zzzw;
        this.state.zzafb = this.state.zzacn ^ this.state.zzafb;
        this.state.zzafb = this.state.zzabc | this.state.zzafb;
        this.state.zzabj = this.state.zzabj & ~this.state.zzzw;
        this.state.zzabj = this.state.zzaau ^ this.state.zzabj;
        this.state.zzabj = this.state.zzabj & ~this.state.zzaae;
        this.state.zzadk = this.state.zzaam & this.state.zzadk;
        this.state.zzadk = this.state.zzabu ^ this.state.zzadk;
        this.state.zzabu = this.state.zzadk & ~this.state.zzzw;
        this.state.zzabu = this.state.zzace ^ this.state.zzabu;
        this.state.zzabj = this.state.zzabu ^ this.state.zzabj;
        this.state.zzacp = this.state.zzadk ^ this.state.zzacp;
        this.state.zzacr = this.state.zzacp ^ this.state.zzacr;
        this.state.zzafb = this.state.zzacr ^ this.state.zzafb;
        // zzzp takes its XOR update. zzafb and zzacp then get the same zzaaf & ~zzzp, and zzacr
        // gets zzaaf & zzzp. zzaaf is read with the value it took in the zzaba block.
        this.state.zzzp = this.state.zzafb ^ this.state.zzzp;
        this.state.zzafb = this.state.zzaaf & ~this.state.zzzp;
        this.state.zzacr = this.state.zzaaf & this.state.zzzp;
        this.state.zzacp = this.state.zzaaf & ~this.state.zzzp;
        this.state.zzacg = this.state.zzadk ^ this.state.zzacg;
        this.state.zzacg = this.state.zzaae | this.state.zzacg;
        this.state.zzacg = this.state.zzaby ^ this.state.zzacg;
        this.state.zzaby = this.state.zzaam & this.state.zzaau;
        this.state.zzaby = this.state.zzza ^ this.state.zzaby;
        this.state.zzadb = this.state.zzaby ^ this.state.zzadb;
        this.state.zzacs = this.state.zzadb ^ this.state.zzacs;
        this.state.zzadb = this.state.zzaee ^ this.state.zzaam;
        this.state.zzacd = this.state.zzadb ^ this.state.zzacd;
        this.state.zzacd = this.state.zzacd & ~this.state.zzaae;
        this.state.zzacd = this.state.zzaeb ^ this.state.zzacd;
        this.state.zzacd = this.state.zzacd | this.state.zzabc;
        this.state.zzacd = this.state.zzabj ^ this.state.zzacd;
        this.state.zzacd = this.state.zzacd ^ this.state.zzaaz;
        this.state.zzadh = this.state.zzadb ^ this.state.zzadh;
        this.state.zzadh = this.state.zzadh | this.state.zzaae;
        this.state.zzadh = this.state.zzacz ^ this.state.zzadh;
        this.state.zzadh = this.state.zzadh & ~this.state.zzabc;
        this.state.zzadh = this.state.zzacg ^ this.state.zzadh;
        // zzzb is updated here, after its reads near the start. The zzaah steps below, which
        // compute zzadc, zzacj, zzaey and zzaca, read the new value.
        this.state.zzzb = this.state.zzadh ^ this.state.zzzb;
        this.state.zzadh = this.state.zzaam & ~this.state.zzza;
        this.state.zzadh = this.state.zzaee ^ this.state.zzadh;
        this.state.zzabx = this.state.zzadh ^ this.state.zzabx;
        this.state.zzabx = this.state.zzabx | this.state.zzaae;
        this.state.zzabx = this.state.zzabp ^ this.state.zzabx;
        this.state.zzabx = this.state.zzabx | this.state.zzabc;
        this.state.zzabx = this.state.zzacs ^ this.state.zzabx;
        // zzaap is updated here, after the steps in the zzabf block read its entry value.
        this.state.zzaap = this.state.zzabx ^ this.state.zzaap;
        this.state.zzadm = this.state.zzaad & ~this.state.zzadm;
        this.state.zzadm = this.state.zzado ^ this.state.zzadm;
        this.state.zzaaq = this.state.zzadm ^ this.state.zzaaq;
        // zzadu is folded into zzaar. The name is then reused for zzaaj ^ zzaar, and the following
        // steps split the bits by zzaab, zzyx, zzzt and zzaaz.
        this.state.zzadu = this.state.zzaed ^ this.state.zzadu;
        this.state.zzaar = this.state.zzadu ^ this.state.zzaar;
        this.state.zzadu = this.state.zzaaj ^ this.state.zzaar;
        this.state.zzaed = this.state.zzaab & this.state.zzadu;
        this.state.zzaed = this.state.zzyx & this.state.zzaed;
        this.state.zzaed = this.state.zzach ^ this.state.zzaed;
        this.state.zzadm = this.state.zzaab & this.state.zzadu;
        this.state.zzado = this.state.zzadu ^ this.state.zzaab;
        this.state.zzabh = this.state.zzado ^ this.state.zzabh;
        this.state.zzado = this.state.zzyx & ~this.state.zzado;
        this.state.zzado = this.state.zzaco ^ this.state.zzado;
        this.state.zzado = this.state.zzado & ~this.state.zzzt;
        this.state.zzado = this.state.zzaar ^ this.state.zzado;
        this.state.zzado = this.state.zzado & ~this.state.zzaaz;
        this.state.zzadp = this.state.zzaar ^ this.state.zzadp;
        this.state.zzabx = this.state.zzyx & ~this.state.zzadp;
        this.state.zzabx = this.state.zzach ^ this.state.zzabx;
        this.state.zzabx = this.state.zzabx & ~this.state.zzzt;
        this.state.zzadp = this.state.zzyx & this.state.zzadp;
        this.state.zzach = this.state.zzaab & ~this.state.zzaar;
        this.state.zzacs = this.state.zzaaj | this.state.zzaar;
        this.state.zzabp = this.state.zzaab & ~this.state.zzacs;
        this.state.zzabp = this.state.zzaar ^ this.state.zzabp;
        this.state.zzach = this.state.zzacs ^ this.state.zzach;
        this.state.zzach = this.state.zzyx & ~this.state.zzach;
        this.state.zzacs = this.state.zzaab & ~this.state.zzacs;
        this.state.zzacs = this.state.zzadu ^ this.state.zzacs;
        this.state.zzacs = this.state.zzacs & ~this.state.zzyx;
        // zzadh becomes zzaar & ~zzaaj, and zzaee = zzaar & ~zzadh then equals zzaar & zzaaj. With
        // zzaar = 1100 and zzaaj = 1010, zzadh = 0100 and zzaee = 1000.
        this.state.zzadh = this.state.zzaar & ~this.state.zzaaj;
        this.state.zzaee = this.state.zzaar & ~this.state.zzadh;
        this.state.zzacg = this.state.zzaab & ~this.state.zzadh;
        this.state.zzacg = this.state.zzaaj ^ this.state.zzacg;
        this.state.zzacg = this.state.zzyx & ~this.state.zzacg;
        this.state.zzacg = this.state.zzabp ^ this.state.zzacg;
        this.state.zzacg = this.state.zzacg & ~this.state.zzzt;
        this.state.zzabp = this.state.zzaab & this.state.zzadh;
        this.state.zzabp = this.state.zzadh ^ this.state.zzabp;
        this.state.zzadp = this.state.zzabp ^ this.state.zzadp;
        this.state.zzadp = this.state.zzzt | this.state.zzadp;
        this.state.zzacv = this.state.zzadh ^ this.state.zzacv;
        this.state.zzach = this.state.zzacv ^ this.state.zzach;
        this.state.zzach = this.state.zzach & ~this.state.zzzt;
        this.state.zzach = this.state.zzaed ^ this.state.zzach;
        this.state.zzach = this.state.zzach & ~this.state.zzaaz;
        this.state.zzadh = this.state.zzaab & ~this.state.zzadh;
        this.state.zzadh = this.state.zzadu ^ this.state.zzadh;
        this.state.zzadu = this.state.zzyx & ~this.state.zzadh;
        this.state.zzadu = this.state.zzaco ^ this.state.zzadu;
        this.state.zzadu = this.state.zzzt & ~this.state.zzadu;
        this.state.zzadh = this.state.zzyx & this.state.zzadh;
        this.state.zzaco = this.state.zzaaj & ~this.state.zzaar;
        this.state.zzaed = this.state.zzyx & this.state.zzaco;
        this.state.zzaed = this.state.zzaco ^ this.state.zzaed;
        this.state.zzaed = this.state.zzaed & ~this.state.zzzt;
        this.state.zzacv = this.state.zzaar | this.state.zzaco;
        this.state.zzabp = this.state.zzaab & this.state.zzacv;
        this.state.zzabp = this.state.zzaco ^ this.state.zzabp;
        this.state.zzabp = this.state.zzabp & ~this.state.zzyx;
        this.state.zzabp = this.state.zzzt | this.state.zzabp;
        this.state.zzabp = this.state.zzabh ^ this.state.zzabp;
        this.state.zzach = this.state.zzabp ^ this.state.zzach;
        // zzzo takes its XOR update. It then masks the values prepared in the zzaba block (zzaea,
        // zzaec, zzacj, zzaca, zzadz, zzafa and zzadc). zzzg is applied on top, and the results
        // are folded into zzaan, zzzt, zzaal and zzaah.
        this.state.zzzo = this.state.zzach ^ this.state.zzzo;
        this.state.zzaea = this.state.zzaea & ~this.state.zzzo;
        this.state.zzaea = this.state.zzabq ^ this.state.zzaea;
        this.state.zzaci = this.state.zzaea ^ this.state.zzaci;
        this.state.zzaan = this.state.zzaci ^ this.state.zzaan;
        this.state.zzaec = this.state.zzzo | this.state.zzaec;
        this.state.zzaec = this.state.zzadx ^ this.state.zzaec;
        this.state.zzacj = this.state.zzacj & ~this.state.zzzo;
        this.state.zzacj = this.state.zzada ^ this.state.zzacj;
        this.state.zzaca = this.state.zzzo | this.state.zzaca;
        this.state.zzaca = this.state.zzabn ^ this.state.zzaca;
        this.state.zzadz = this.state.zzadz & ~this.state.zzzo;
        this.state.zzadz = this.state.zzaez ^ this.state.zzadz;
        this.state.zzadz = this.state.zzzg | this.state.zzadz;
        this.state.zzadz = this.state.zzaec ^ this.state.zzadz;
        this.state.zzzt = this.state.zzadz ^ this.state.zzzt;
        this.state.zzafa = this.state.zzzo | this.state.zzafa;
        this.state.zzafa = this.state.zzaex ^ this.state.zzafa;
        this.state.zzafa = this.state.zzafa & ~this.state.zzzg;
        this.state.zzafa = this.state.zzaca ^ this.state.zzafa;
        this.state.zzaal = this.state.zzafa ^ this.state.zzaal;
        this.state.zzadc = this.state.zzzo | this.state.zzadc;
        this.state.zzadc = this.state.zzaey ^ this.state.zzadc;
        this.state.zzadc = this.state.zzadc & ~this.state.zzzg;
        this.state.zzadc = this.state.zzacj ^ this.state.zzadc;
        this.state.zzaah = this.state.zzadc ^ this.state.zzaah;
        // zzadc, zzacj and zzaey all get zzzb & zzaah. zzaey is then turned into zzaah & ~zzzb,
        // and zzaca becomes zzaah ^ zzzb ^ zzzj, using the new zzzb and zzzj.
        this.state.zzadc = this.state.zzzb & this.state.zzaah;
        this.state.zzacj = this.state.zzzb & this.state.zzaah;
        this.state.zzaey = this.state.zzzb & this.state.zzaah;
        this.state.zzaey = this.state.zzaah ^ this.state.zzaey;
        this.state.zzafa = this.state.zzzj | this.state.zzaah;
        this.state.zzaca = this.state.zzaah ^ this.state.zzzb;
        this.state.zzaca = this.state.zzaca ^ this.state.zzzj;
        this.state.zzaex = this.state.zzaab & this.state.zzacv;
        this.state.zzaex = this.state.zzaaj ^ this.state.zzaex;
        this.state.zzacs = this.state.zzaex ^ this.state.zzacs;
        this.state.zzadp = this.state.zzacs ^ this.state.zzadp;
        this.state.zzadh = this.state.zzaex ^ this.state.zzadh;
        this.state.zzacg = this.state.zzadh ^ this.state.zzacg;
        this.state.zzadu = this.state.zzadh ^ this.state.zzadu;
        this.state.zzado = this.state.zzadu ^ this.state.zzado;
        // zzzk takes its XOR update. zzzi still holds the value set right after zzaai's update, so
        // the next step masks that value with zzzk. The masks built from zzaai are combined with
        // zzzk in the same way.
        this.state.zzzk = this.state.zzado ^ this.state.zzzk;
        this.state.zzzi = this.state.zzzk & this.state.zzzi;
        this.state.zzzi = this.state.zzaei ^ this.state.zzzi;
        this.state.zzzi = this.state.zzzs & ~this.state.zzzi;
        this.state.zzact = this.state.zzact | this.state.zzzk;
        this.state.zzact = this.state.zzaeu ^ this.state.zzact;
        this.state.zzaei = this.state.zzaai | this.state.zzzk;
        this.state.zzaei = this.state.zzaeu ^ this.state.zzaei;
        this.state.zzaei = this.state.zzzs & ~this.state.zzaei;
        this.state.zzaei = this.state.zzact ^ this.state.zzaei;
        this.state.zzaei = this.state.zzaaa & this.state.zzaei;
        this.state.zzact = this.state.zzzk & ~this.state.zzacu;
        this.state.zzact = this.state.zzaer ^ this.state.zzact;
        this.state.zzael = this.state.zzact ^ this.state.zzael;
        this.state.zzael = this.state.zzaaa & this.state.zzael;
        this.state.zzact = this.state.zzzk & ~this.state.zzabk;
        this.state.zzact = this.state.zzadd ^ this.state.zzact;
        this.state.zzabk = this.state.zzzk & this.state.zzabk;
        this.state.zzabk = this.state.zzabe ^ this.state.zzabk;
        this.state.zzabk = this.state.zzzs & this.state.zzabk;
        this.state.zzabk = this.state.zzact ^ this.state.zzabk;
        this.state.zzacu = this.state.zzzk & this.state.zzacu;
        this.state.zzacu = this.state.zzaeo ^ this.state.zzacu;
        this.state.zzaes = this.state.zzacu ^ this.state.zzaes;
        this.state.zzael = this.state.zzaes ^ this.state.zzael;
        // zzzx takes its XOR update. The steps that follow build masks from zzzx, zzzp and zzaaf,
        // and a few with zzaan, into zzaes, zzacu, zzafb, zzael, zzacr, zzadh, zzacs, zzaec, zzadz
        // and zzacp.
        this.state.zzzx = this.state.zzael ^ this.state.zzzx;
        this.state.zzael = this.state.zzzx | this.state.zzzp;
        this.state.zzaes = this.state.zzaaf & ~this.state.zzael;
        this.state.zzacu = this.state.zzaaf & ~this.state.zzael;
        this.state.zzacu = this.state.zzzp ^ this.state.zzacu;
        this.state.zzaeo = this.state.zzaaf & ~this.state.zzzx;
        this.state.zzact = this.state.zzaaf & ~this.state.zzzx;
        this.state.zzadd = this.state.zzzx & ~this.state.zzaan;
        this.state.zzaer = this.state.zzaaf & this.state.zzzx;
        this.state.zzado = this.state.zzzx & this.state.zzzp;
        this.state.zzafb = this.state.zzado ^ this.state.zzafb;
        this.state.zzado = this.state.zzaaf & ~this.state.zzzx;
        // zzzx ^ (zzaaf & ~zzzx) equals zzzx | zzaaf. zzadu then keeps the bits of that value
        // outside zzaan.
        this.state.zzado = this.state.zzzx ^ this.state.zzado;
        this.state.zzadu = this.state.zzado & ~this.state.zzaan;
        this.state.zzadh = this.state.zzzp & ~this.state.zzzx;
        this.state.zzaex = this.state.zzaaf & ~this.state.zzadh;
        this.state.zzaex = this.state.zzael ^ this.state.zzaex;
        this.state.zzael = this.state.zzadh ^ this.state.zzaaf;
        // zzzp & ~(zzzp & ~zzzx) reduces to zzzp & zzzx. With zzzp = 1100 and zzzx = 1010, the
        // earlier zzadh is 0100, this step gives 1000, and with zzaaf = 0110 the next step gives
        // 0110.
        this.state.zzadh = this.state.zzzp & ~this.state.zzadh;
        this.state.zzadh = this.state.zzaaf & ~this.state.zzadh;
        this.state.zzacs = this.state.zzzx ^ this.state.zzzp;
        this.state.zzacr = this.state.zzacs ^ this.state.zzacr;
        this.state.zzadh = this.state.zzacs ^ this.state.zzadh;
        this.state.zzacs = this.state.zzaaf & ~this.state.zzacs;
        this.state.zzacs = this.state.zzzp ^ this.state.zzacs;
        this.state.zzadz = this.state.zzzx & ~this.state.zzzp;
        this.state.zzaec = this.state.zzaaf & this.state.zzadz;
        this.state.zzaec = this.state.zzzx ^ this.state.zzaec;
        this.state.zzaez = this.state.zzzp | this.state.zzadz;
        this.state.zzaes = this.state.zzaez ^ this.state.zzaes;
        this.state.zzadz = this.state.zzaaf & this.state.zzadz;
        // zzzp ^ (zzaaf & zzzx & ~zzzp) equals zzzp | (zzaaf & zzzx), because the added term has
        // no bits in common with zzzp.
        this.state.zzadz = this.state.zzzp ^ this.state.zzadz;
        this.state.zzacp = this.state.zzzx ^ this.state.zzacp;
        this.state.zzaeu = this.state.zzzk & ~this.state.zzaeu;
        this.state.zzaet = this.state.zzaeu ^ this.state.zzaet;
        this.state.zzaet = this.state.zzaaa & ~this.state.zzaet;
        this.state.zzaet = this.state.zzabk ^ this.state.zzaet;
        this.state.zzaab = this.state.zzaet ^ this.state.zzaab;
        this.state.zzaem = this.state.zzzk & ~this.state.zzaem;
        this.state.zzaem = this.state.zzaew ^ this.state.zzaem;
        this.state.zzaeq = this.state.zzaem ^ this.state.zzaeq;
        this.state.zzaen = this.state.zzzk & ~this.state.zzaen;
        this.state.zzaen = this.state.zzaev ^ this.state.zzaen;
        this.state.zzzi = this.state.zzaen ^ this.state.zzzi;
        this.state.zzaei = this.state.zzzi ^ this.state.zzaei;
        // zzaax is updated from zzzi and zzaei, both completed just above. zzaei is then reused
        // for zzaax & ~zzyv, which reads zzyv's value from after its update.
        this.state.zzaax = this.state.zzaei ^ this.state.zzaax;
        this.state.zzaei = this.state.zzaax & ~this.state.zzyv;
        this.state.zzacq = this.state.zzzk & this.state.zzacq;
        this.state.zzacq = this.state.zzaep ^ this.state.zzacq;
        this.state.zzacx = this.state.zzacq ^ this.state.zzacx;
        this.state.zzacx = this.state.zzaaa & ~this.state.zzacx;
        this.state.zzacx = this.state.zzaeq ^ this.state.zzacx;
        this.state.zzaat = this.state.zzacx ^ this.state.zzaat;
        this.state.zzadm = this.state.zzacv ^ this.state.zzadm;
        this.state.zzadm = this.state.zzyx & this.state.zzadm;
        this.state.zzadm = this.state.zzaee ^ this.state.zzadm;
        this.state.zzaed = this.state.zzadm ^ this.state.zzaed;
        this.state.zzaed = this.state.zzaaz | this.state.zzaed;
        this.state.zzaed = this.state.zzacg ^ this.state.zzaed;
        // zzyw takes its XOR update. From here to the end, the steps combine zzyw with zzze, zzzm,
        // zzzu, zzaai, zzaay, zzabg, zzaaq and zzaac, and the results stay in the fields they were
        // written to.
        this.state.zzyw = this.state.zzaed ^ this.state.zzyw;
        this.state.zzaed = this.state.zzaay & ~this.state.zzyw;
        this.state.zzacg = this.state.zzaed ^ this.state.zzaai;
        this.state.zzadm = this.state.zzaed & ~this.state.zzaai;
        // zzacx becomes zzze ^ zzyw. zzaeq, zzadr, zzacq and zzaep start from it, and zzadr and
        // zzacm are completed with the values set after zzze's update.
        this.state.zzacx = this.state.zzze ^ this.state.zzyw;
        this.state.zzaeq = this.state.zzzm | this.state.zzacx;
        this.state.zzadr = this.state.zzacx ^ this.state.zzadr;
        this.state.zzadr = this.state.zzzu & this.state.zzadr;
        this.state.zzacq = this.state.zzacx & ~this.state.zzzm;
        this.state.zzacq = this.state.zzacx ^ this.state.zzacq;
        this.state.zzacm = this.state.zzacq ^ this.state.zzacm;
        this.state.zzacm = this.state.zzabg & ~this.state.zzacm;
        this.state.zzacq = this.state.zzacq & this.state.zzzu;
        this.state.zzaep = this.state.zzacx ^ this.state.zzzm;
        this.state.zzadl = this.state.zzyw ^ this.state.zzadl;
        this.state.zzacc = this.state.zzadl ^ this.state.zzacc;
        this.state.zzadl = this.state.zzze & this.state.zzyw;
        this.state.zzacq = this.state.zzadl ^ this.state.zzacq;
        this.state.zzacq = this.state.zzabg & this.state.zzacq;
        this.state.zzzi = this.state.zzadl ^ this.state.zzzm;
        this.state.zzzi = this.state.zzzu | this.state.zzzi;
        this.state.zzadn = this.state.zzadl ^ this.state.zzadn;
        this.state.zzaen = this.state.zzadn & ~this.state.zzzu;
        this.state.zzaen = this.state.zzaen & this.state.zzabg;
        this.state.zzadn = this.state.zzzu & ~this.state.zzadn;
        this.state.zzaev = this.state.zzyw & ~this.state.zzadl;
        this.state.zzaem = this.state.zzadl & ~this.state.zzzm;
        this.state.zzaem = this.state.zzze ^ this.state.zzaem;
        this.state.zzaew = this.state.zzaai | this.state.zzyw;
        this.state.zzaew = this.state.zzaed ^ this.state.zzaew;
        this.state.zzaew = this.state.zzabg & ~this.state.zzaew;
        this.state.zzaet = this.state.zzyw | this.state.zzaay;
        this.state.zzabk = this.state.zzaai | this.state.zzaet;
        this.state.zzabk = this.state.zzaay ^ this.state.zzabk;
        this.state.zzaeu = this.state.zzaet & ~this.state.zzaai;
        this.state.zzaeu = this.state.zzaed ^ this.state.zzaeu;
        this.state.zzadm = this.state.zzaet ^ this.state.zzadm;
        this.state.zzaed = this.state.zzaet & ~this.state.zzaai;
        this.state.zzaez = this.state.zzaet & ~this.state.zzaay;
        this.state.zzabn = this.state.zzabg | this.state.zzaez;
        this.state.zzada = this.state.zzaai | this.state.zzaez;
        this.state.zzada = this.state.zzabg & ~this.state.zzada;
        this.state.zzadx = this.state.zzyw & ~this.state.zzaai;
        this.state.zzada = this.state.zzadx ^ this.state.zzada;
        this.state.zzaci = this.state.zzyw & ~this.state.zzaay;
        this.state.zzaea = this.state.zzaci & ~this.state.zzaai;
        this.state.zzaea = this.state.zzaez ^ this.state.zzaea;
        this.state.zzabq = this.state.zzabg | this.state.zzaea;
        this.state.zzaek = this.state.zzaea ^ this.state.zzaek;
        this.state.zzaek = this.state.zzaek & ~this.state.zzaaq;
        this.state.zzaea = this.state.zzaci & ~this.state.zzaai;
        this.state.zzach = this.state.zzzm | this.state.zzyw;
        this.state.zzabp = this.state.zzaai | this.state.zzyw;
        this.state.zzabh = this.state.zzabp & ~this.state.zzabg;
        this.state.zzabh = this.state.zzadx ^ this.state.zzabh;
        this.state.zzabh = this.state.zzaaq | this.state.zzabh;
        this.state.zzabp = this.state.zzabg | this.state.zzabp;
        this.state.zzabp = this.state.zzadm ^ this.state.zzabp;
        this.state.zzabp = this.state.zzaaq | this.state.zzabp;
        this.state.zzabp = this.state.zzacc ^ this.state.zzabp;
        this.state.zzacc = this.state.zzyw & ~this.state.zzze;
        this.state.zzaeq = this.state.zzacc ^ this.state.zzaeq;
        this.state.zzaeq = this.state.zzzu & ~this.state.zzaeq;
        this.state.zzadm = this.state.zzyw & ~this.state.zzzm;
        this.state.zzadm = this.state.zzacc ^ this.state.zzadm;
        this.state.zzadm = this.state.zzadm & this.state.zzzu;
        this.state.zzadm = this.state.zzadl ^ this.state.zzadm;
        this.state.zzacq = this.state.zzadm ^ this.state.zzacq;
        // zzaac masks zzacq and, further down, zzaeq with the same value it had at the first step,
        // because no step in this method writes to zzaac.
        this.state.zzacq = this.state.zzaac & ~this.state.zzacq;
        this.state.zzacc = this.state.zzyw & ~this.state.zzaai;
        this.state.zzacc = this.state.zzaez ^ this.state.zzacc;
        this.state.zzacc = this.state.zzabg | this.state.zzacc;
        this.state.zzacc = this.state.zzabk ^ this.state.zzacc;
        this.state.zzacc = this.state.zzacc & ~this.state.zzaaq;
        this.state.zzabk = this.state.zzzm | this.state.zzyw;
        this.state.zzaez = this.state.zzzm | this.state.zzyw;
        this.state.zzaez = this.state.zzacx ^ this.state.zzaez;
        this.state.zzaeq = this.state.zzaez ^ this.state.zzaeq;
        this.state.zzaeq = this.state.zzaeq & ~this.state.zzabg;
        this.state.zzaeq = this.state.zzadm ^ this.state.zzaeq;
        this.state.zzaeq = this.state.zzaac & ~this.state.zzaeq;
        this.state.zzzi = this.state.zzaez ^ this.state.zzzi;
        // The final zzzi is the zzzm/zzyw mask XORed with its zzzu-masked form and then with
        // zzabg.
        this.state.zzzi = this.state.zzzi ^ this.state.zzabg;
        this.state.zzaez = this.state.zzyw & ~this.state.zzzm;
        // zzadm becomes zzze | zzyw. It is XORed into zzach, which holds zzzm | zzyw, and the
        // result is then masked by zzzu and zzabg.
        this.state.zzadm = this.state.zzze | this.state.zzyw;
        this.state.zzach = this.state.zzadm ^ this.state.zzach;
        this.state.zzach = this.state.zzach & ~this.state.zzzu;
        this.state.zzach = this.state.zzadl ^ this.state.zzach;
        this.state.zzach = this.state.zzabg & ~this.state.zzach;
        // (zzze | zzyw) & ~zzyw reduces to zzze & ~zzyw. With zzze = 0110 and zzyw = 0011, zzadm =
        // 0111 and the result is 0100.
        this.state.zzadl = this.state.zzadm & ~this.state.zzyw;
    }
}
