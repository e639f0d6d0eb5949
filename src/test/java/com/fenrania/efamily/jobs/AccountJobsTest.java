package com.fenrania.efamily.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.fenrania.efamily.AndroidApplication;
import com.fenrania.efamily.AppTestSupport;
import com.fenrania.efamily.R;
import com.fenrania.efamily.entity.UserEntity;
import com.fenrania.efamily.utils.UpdateService;
import com.fenrania.efamily.view.activity.MainActivity;
import com.fenrania.efamily.view.activity.user.MessageActivity;
import com.fenrania.efamily.view.activity.user.UserMemberActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Scanner;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountJobsTest extends AppTestSupport {
    private static final long DAY = 86_400_000L;

    /** J30: a member renews from the mine page, paying by balance; the server takes the price and extends the term. */
    @Test
    public void renewMembershipPaidByBalance() {
        MainActivity main = signIn(PHONE);
        View mine = openMine(main);
        assertEquals("立即续费", text(mine, R.id.iv_open_mvp));
        JSONObject user = row("users", "phone", PHONE);
        long balance = user.getLongValue("surplusIncome");
        long end = user.getLongValue("memberEndTime");

        UserMemberActivity member = openMembership(main, mine);
        assertEquals("立即续费", text(member, R.id.btn));
        View pay = openPayWindow(member);
        ((CheckBox) pay.findViewById(R.id.yue_check_box)).setChecked(true);
        pay.findViewById(R.id.button).performClick();
        waitForToast("支付成功");
        assertTrue(member.isFinishing());
        assertEquals(balance - 9900, user.getLongValue("surplusIncome"));
        assertEquals(end + 365 * DAY, user.getLongValue("memberEndTime"));
        assertEquals("1", row("memberOrders", "userId", user.getString("id")).getString("orderState"));
    }

    /**
     * J30 rules: the pay window wants a way to pay and enough balance; an Alipay payment the user cancels leaves
     * the user no member and the balance whole; a server without plans says so.
     */
    @Test
    public void membershipPaymentChecksAndCancel() {
        MainActivity main = signIn("13800000002");
        View mine = openMine(main);
        assertEquals("立即开通", text(mine, R.id.iv_open_mvp));
        UserMemberActivity member = openMembership(main, mine);
        assertEquals("立即开通", text(member, R.id.btn));
        View pay = openPayWindow(member);
        pay.findViewById(R.id.button).performClick();
        waitForToast("请选择支付方式");
        ((CheckBox) pay.findViewById(R.id.yue_check_box)).setChecked(true);
        pay.findViewById(R.id.button).performClick();
        waitForToast("余额不足");
        assertNull(row("memberOrders", "userId", "10002"));

        ((CheckBox) pay.findViewById(R.id.alipay_check_box)).setChecked(true);
        pay.findViewById(R.id.button).performClick();
        waitForToast("支付取消");
        assertEquals("-1", row("memberOrders", "userId", "10002").getString("orderState"));
        JSONObject user = row("users", "id", "10002");
        assertEquals("N", user.getString("isMember"));
        assertEquals(1200, user.getLongValue("surplusIncome"));

        server.db().getJSONArray("memberPlans").clear();
        start(UserMemberActivity.class);
        waitForToast("暂无会员套餐");
    }

    /** J31: the user's messages, newest first, and one message's detail. */
    @Test
    public void readMessages() {
        MainActivity main = signIn(PHONE);
        openMine(main).findViewById(R.id.message).performClick();
        MessageActivity messages = (MessageActivity) start(waitForStart(main));
        RecyclerView list = messages.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 4, "the messages");
        View first = shortRowView(list, 0);
        assertEquals("红包", text(first, R.id.name));
        assertEquals("红包到账", text(first, R.id.content));

        first.performClick();
        Activity detail = start(waitForStart(messages));
        assertEquals("红包", text(detail, R.id.title_tv));
        assertEquals(row("messages", "id", "1803").getString("msg"), text(detail, R.id.content));
    }

    /** J31 rules: messages come ten a page and more load at the list's end; with none the empty view shows. */
    @Test
    public void messagesPageAndEmpty() {
        signIn(PHONE);
        for (int i = 0; i < 11; i++) {
            JSONObject m = JSONObject.parseObject(row("messages", "id", "1801").toJSONString());
            m.put("id", "m" + i);
            server.db().getJSONArray("messages").add(m);
        }
        MessageActivity messages = start(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 10, "the first page");
        shortRowView(list, 0);
        list.scrollBy(0, 100_000);
        waitFor(() -> list.getAdapter().getItemCount() == 15, "the second page");

        server.db().getJSONArray("messages").clear();
        ((SmartRefreshLayout) messages.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> messages.findViewById(R.id.empty).getVisibility() == View.VISIBLE, "the empty view");
        assertEquals(View.GONE, messages.findViewById(R.id.refresh).getVisibility());
    }

    /** J32: the invite screen draws the share link with the server's register set as a QR code, shares it and saves it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteFriends() throws Exception {
        MainActivity main = signIn(PHONE);
        openMine(main).findViewById(R.id.ll_invition).performClick();
        Activity invite = start(waitForStart(main));
        assertEquals("已邀请2人", text(invite, R.id.number));
        ImageView code = invite.findViewById(R.id.code_iv);
        waitFor(() -> code.getDrawable() instanceof BitmapDrawable, "the QR code");
        String link = "http://www.share-host.example/website/pj/share?referrerUserId=10001&redirectUrl=type=1@setNo="
                + server.db().getJSONObject("registerSet").getString("setNo");
        assertEquals(link, readQr(((BitmapDrawable) code.getDrawable()).getBitmap()));

        click(invite, R.id.wechat);
        waitForToast("分享成功啦");
        code.performLongClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已保存到"), "the picture saved");
        File[] saved = pictures().listFiles();
        assertEquals(1, saved.length);
        try (InputStream in = new FileInputStream(saved[0])) {
            assertEquals(link, readQr(BitmapFactory.decodeStream(in)));
        }
    }

    /** J33: the scanner reads the QR code in the newest picture and the home page shows its text. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanQrCode() throws Exception {
        MainActivity main = signIn(PHONE);
        String content = "http://www.share-host.example/efamilywebsite/pj/share?referrerUserId=10002";
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                qr.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        try (OutputStream out = new FileOutputStream(new File(pictures(), "qr.png"))) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        click(main, R.id.saoma);
        Intent scan = waitForStart(main);
        Activity capture = start(scan);
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitForToast(content);
    }

    /** J34: the mine page asks, then opens the dialer with the customer service number. */
    @Test
    public void callCustomerService() {
        MainActivity main = signIn(PHONE);
        openMine(main).findViewById(R.id.ll_help).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打客服电话？", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        ask.findViewById(R.id.sure).performClick();
        Intent dial = waitForStart(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());
    }

    /**
     * J35: no dialog while the server's newest version is the installed one; a newer one asks to update, and the
     * download service fetches the package and opens the installer with it.
     */
    @Test
    public void updateCheck() throws Exception {
        signIn(PHONE);
        waitForQuiet();
        assertNull(updateDialog());

        addVersion("2", "{base}files/efamily-2.0.apk");
        start(MainActivity.class);
        File apk = download();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        try (ZipFile zip = new ZipFile(apk);
             Scanner readme = new Scanner(zip.getInputStream(zip.getEntry("README.txt")), "UTF-8")) {
            assertEquals("Stand-in update package efamily-2.0.apk", readme.nextLine());
        }
    }

    /** J35 rules: no version on the server asks nothing; a package the server does not have is told as failed. */
    @Test
    public void updateCheckFailures() {
        server.db().getJSONArray("versions").clear();
        signIn(PHONE);
        waitForQuiet();
        assertNull(updateDialog());

        addVersion("3", "{base}files/gone.bin");
        start(MainActivity.class);
        download();
        waitForToast("下载失败");
    }

    /** J36: the mine page shows the user, the membership's end and the server's banner. */
    @Test
    public void minePage() {
        MainActivity main = signIn(PHONE);
        View mine = openMine(main);
        UserEntity user = AndroidApplication.getInstance().getUserEntity();
        assertEquals("王小明", text(mine, R.id.tv_name));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(user.getMemberEndTime())) + "到期",
                text(mine, R.id.vip_end_time));
        Banner banner = mine.findViewById(R.id.banner);
        waitFor(() -> banner.getChildCount() == 1, "the banner");
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    /** J36 rule: with no banner on the server the banner is hidden. */
    @Test
    public void minePageWithoutBanner() {
        server.db().getJSONArray("banners").removeIf(b -> "wodebottom".equals(((JSONObject) b).getString("typeCode")));
        View mine = openMine(signIn(PHONE));
        waitFor(() -> mine.findViewById(R.id.banner).getVisibility() == View.GONE, "the banner hidden");
    }

    // ---------------------------------------------------------------------------------------------

    /** Switches to the mine tab and waits until it has loaded the user afresh. */
    private View openMine(MainActivity main) {
        UserEntity before = AndroidApplication.getInstance().getUserEntity();
        click(main, R.id.main_mine_btn);
        View mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
        waitFor(() -> AndroidApplication.getInstance().getUserEntity() != before, "the mine page's user");
        return mine;
    }

    private UserMemberActivity openMembership(MainActivity main, View mine) {
        mine.findViewById(R.id.iv_open_mvp).performClick();
        UserMemberActivity member = (UserMemberActivity) start(waitForStart(main));
        waitFor(() -> text(member, R.id.price).equals("¥99.00"), "the plan's price");
        return member;
    }

    private View openPayWindow(UserMemberActivity member) {
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        click(member, R.id.btn);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != before, "the pay window");
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    private void addVersion(String versionNo, String url) {
        JSONObject v = new JSONObject();
        v.put("id", "v" + versionNo);
        v.put("type", "2");
        v.put("versionNo", versionNo);
        v.put("versionName", versionNo + ".0");
        v.put("downloadUrl", url);
        server.db().getJSONArray("versions").add(v);
    }

    /** Accepts the update dialog and runs the download service it starts; returns where it downloads to. */
    private File download() {
        waitFor(() -> updateDialog() != null, "the update dialog");
        Dialog dialog = updateDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.sure).performClick();
        waitFor(() -> !dialog.findViewById(R.id.sure).isEnabled(), "the download to start");
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        File apk = new File(app.getExternalFilesDir(null), "update.apk");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                || "下载失败".equals(ShadowToast.getTextOfLatestToast()), "the download");
        return apk;
    }

    /** The update dialog showing, or null. */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.sure) != null) return d;
        }
        return null;
    }

    /** Waits until the app has no request in flight (for checks that something did NOT happen). */
    private static File pictures() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        return folder;
    }

    private static String readQr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    /** Lays the list out and returns the row at the position. */
    /** Lays the list out in a short window, so that it can scroll, and returns the view of a row. */
}
