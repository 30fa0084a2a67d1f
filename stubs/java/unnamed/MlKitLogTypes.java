package unnamed;

// Stands in for the ML Kit log message classes and their encoders that PluginUtils.configure registers;
// the messages are never built here, and each encoder refuses every value.
final class ar4 {}
final class as4 {}
final class at4 {}
final class au4 {}
final class ax4 {}
final class b84 {}
final class b94 {}
final class bo4 {}
final class bp4 {}
final class bq4 {}
final class bv4 {}
final class bw4 {}
final class c74 {}
final class cr4 {}
final class ct4 {}
final class cu4 {}
final class cx4 {}
final class d74 {}
final class d84 {}
final class do4 {}
final class dq4 {}
final class ds4 {}
final class dv4 {}
final class e94 {}
final class ep4 {}
final class ex4 {}
final class fr4 {}
final class fs4 {}
final class ft4 {}
final class fv4 {}
final class g74 {}
final class g84 {}
final class go4 {}
final class gp4 {}
final class gx4 {}
final class h94 {}
final class ht4 {}
final class hu4 {}
final class hv4 {}
final class hw4 {}
final class hx4 {}
final class i84 {}
final class io4 {}
final class ip4 {}
final class iq4 {}
final class is4 {}
final class j74 {}
final class jt4 {}
final class ju4 {}
final class jv4 {}
final class jw4 {}
final class jx4 {}
final class k84 {}
final class k94 {}
final class kp4 {}
final class kq4 {}
final class ks4 {}
final class lo4 {}
final class lu4 {}
final class lv4 {}
final class lw4 {}
final class lx4 {}
final class m84 {}
final class mr4 {}
final class mt4 {}
final class n84 {}
final class n94 {}
final class no4 {}
final class nq4 {}
final class ns4 {}
final class nu4 {}
final class nv4 {}
final class nw4 {}
final class nx4 {}
final class o74 {}
final class ot4 {}
final class p84 {}
final class p94 {}
final class pn4 {}
final class pp4 {}
final class pq4 {}
final class pr4 {}
final class ps4 {}
final class pt {}
final class pu4 {}
final class pv4 {}
final class px4 {}
final class q74 {}
final class q84 {}
final class qo4 {}
final class qv4 {}
final class qw4 {}
final class r84 {}
final class rp4 {}
final class rt4 {}
final class ru4 {}
final class rx4 {}
final class s74 {}
final class sn4 {}
final class so4 {}
final class ss4 {}
final class sv4 {}
final class sw4 {}
final class t40 {}
final class tu4 {}
final class tx4 {}
final class u64 {}
final class u84 {}
final class un4 {}
final class uo4 {}
final class up4 {}
final class us4 {}
final class ut4 {}
final class uv4 {}
final class uw4 {}
final class vr4 {}
final class vu4 {}
final class wn4 {}
final class wp4 {}
final class wq4 {}
final class wt4 {}
final class ww4 {}
final class x64 {}
final class xc3 {}
final class xo4 {}
final class xs4 {}
final class xu4 {}
final class xv4 {}
final class y84 {}
final class yn4 {}
final class yp4 {}
final class yq4 {}
final class yr4 {}
final class yt4 {}
final class yw4 {}
final class z64 {}
final class zo4 {}
final class zu4 {}
final class zv4 {}
final class zx0 {}
/**
 * Each a is a separate MlKitEncoder, so these encoders can be registered, but encoding any value
 * through them throws, unlike ML Kit's encoders, which write their message's fields.
 */
final class ae4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ah4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class al4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class am4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ba4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class bb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class bc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class bd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class bf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class bj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ce4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class cg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ci4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ck4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class cl4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class cm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class da4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class dd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class dh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class dj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class dn4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class eb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ec4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ee4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ef4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ei4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class fa4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class fg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class fk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class fl4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class fm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class fn4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class gb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class gd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ge4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class gh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class gi4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class gj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class hc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class hg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class hm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class hn4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ib4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ih4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ii4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ik4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class il4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class jc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class jd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class je4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class jf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class jg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class jj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class kb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class kh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ki4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class kk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class km4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class kn4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class lc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ld4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class lg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ll4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ma4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class me4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mi4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class mm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class nc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class nd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class nl4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class oa4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ob4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class oe4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class of4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class og4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class oh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class pd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class pi4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class pj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class pk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class pm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class qc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class qe4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class qh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ql4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ra4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class rb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class rd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class rf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class rg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ri4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class rj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class s94 { static final MlKitEncoder a = new MlKitEncoder(); }
final class sc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class sh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class sk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class sl4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class sm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ta4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class tb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class te4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class tj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class u94 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ud4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class uf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ug4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class uh4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ui4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class uk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ul4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class um4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class va4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ve4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class wb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class wd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class wi4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class wj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class wl4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class wm4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class x94 { static final MlKitEncoder a = new MlKitEncoder(); }
final class xa4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class xc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class xf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class xg4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class xk4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class yb4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class yd4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class ye4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class yl4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class z94 { static final MlKitEncoder a = new MlKitEncoder(); }
final class za4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class zc4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class zf4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class zi4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class zj4 { static final MlKitEncoder a = new MlKitEncoder(); }
final class zm4 { static final MlKitEncoder a = new MlKitEncoder(); }
