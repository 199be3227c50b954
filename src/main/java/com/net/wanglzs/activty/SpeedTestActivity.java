/*
 * Runs a download speed test: a download thread streams a remote video and updates the shared
 * counters in info, while a sampler thread reads them once a second and posts results to a
 * main-thread handler that fills in the speed, average, bandwidth and latency labels. The volatile
 * running flag is raised in onResume and cleared in onDestroy, and it stops both loops. The
 * download thread's finally block makes totalByte equal hadfinishByte, which ends sampling and
 * lets the handler re-enable the button.
 */
package com.net.wanglzs.activty;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanglzs.base.BaseActivity;
import com.net.wanglzs.entity.Info;
import com.net.wanglzs.entity.SpeedInfo;
import com.pkse.wenhs.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

public class SpeedTestActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.btnTest)
    Button btnSpeed;

    @BindView(R.id.speed)
    TextView tv_now_speed;

    @BindView(R.id.download)
    TextView tv_ave_speed;

    @BindView(R.id.yanchi)
    TextView yanchi;

    @BindView(R.id.kuandai)
    TextView kuandai;

    //控制下载与采样线程运行的标志
    private volatile boolean running;

    /**
     * Shared by the download thread, which writes it, and the sampler thread, which reads it;
     * speedTest resets it before each run.
     */
    private Info info;

    /**
     * Created on the main thread, so handleMessage runs there and may update the views; only the
     * sampler thread posts to it.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // 291：采样结果
            if(msg.what == 291){
                // The sampler only sends what=291 with a SpeedInfo in obj, so this cast holds.
                SpeedInfo speedInfo = (SpeedInfo)msg.obj;
                tv_now_speed.setText(formatSpeed(speedInfo.getNowSpeed()));
                tv_ave_speed.setText(formatSpeed(speedInfo.getAveSpeed()));
                updateBandwidthLabel(speedInfo.getNowSpeed());

                // 延迟为随机生成
                int random = (int) (Math.random() * 100);
                yanchi.setText(random + "ms");
            }

            // 256：下载完成
            if(msg.what == 256){
                // Message 256 ends a test and makes the button usable again, undoing the disable
                // in speedTest.
                tv_now_speed.setText("0KB/S");
                btnSpeed.setText("开始测试");
                btnSpeed.setEnabled(true);
            }
        }
    };

    /**
     * Maps bytes per second to a tier label in steps of ten per whole MiB/s: 2.5 MiB/s gives index
     * 2 and "20M". Anything under 1 MiB/s, including 0, takes the early branch, and exactly 1
     * MiB/s also yields "10M".
     */
    private void updateBandwidthLabel(double bps) {
        // 速度较低时统一显示10M
        if (bps < 1024 * 1024) {
            kuandai.setText("10M");
            return;
        }
        int scaleIndex = (int) (bps / (1024 * 1024));
        kuandai.setText((scaleIndex * 10) + "M");
    }

    /**
     * Treats the input as bytes per second and converts it to megabits: 131072 × 8 / 1024 / 1024 =
     * 1.00Mbps. The pattern always keeps two decimals.
     */
    private String formatSpeed(double bps) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(bps*8/1024/1024) + "Mbps";
    }

    private void onTopBarBackClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_speed_test;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> onTopBarBackClicked(v));
        topBar.setTitle("网络测速");
        info = new Info();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag makes both worker loops stop after their current read or sleep.
        running = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is raised on each resume; speedTest does not set it itself.
        running = true;
    }

    public void speedTest(View view) {
        // Stays disabled until the handler receives message 256.
        btnSpeed.setEnabled(false);
        btnSpeed.setText("测试中");
        btnSpeed.setEnabled(false);
        //设置任务参数
        info.hadfinishByte=0;
        info.speed=0.0d;
        // A placeholder total above zero keeps the sampler's hadfinishByte < totalByte check true
        // until the download thread stores the real length. With 0, the sampler would skip its
        // loop and report completion at once.
        info.totalByte=1024;

        //创建下载线程
        new DownloadThread().start();
        //创建采样线程
        new SpeedSamplerThread().start();
    }

    //下载线程实现类
    class DownloadThread extends Thread{
        @Override
        public void run() {
            //下载的URL
            String url = "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4";
            // Any failure while connecting or reading lands in the catch, and the finally block
            // still ends sampling.
            try {
                //建立连接
                URL connurl = new URL(url);
                URLConnection urlConn = connurl.openConnection();
                urlConn.connect();

                //获取下载总字节数，未知时读到结束为止
                info.totalByte = urlConn.getContentLength() < 0 ? Integer.MAX_VALUE : urlConn.getContentLength();
                //获取读取数据的流，出错时也会关闭
                try (InputStream is = new BufferedInputStream(urlConn.getInputStream())) {
                    //定义缓存的空间
                    byte[] buff = new byte[1024];
                    //用于储存实时下载字节数初始值为0字节
                    int downLoadFileSize = 0;
                    //记录开始时间
                    info.hadfinishByte = 0;
                    // t1 stays fixed, so speed is the average since the stream opened, not the
                    // rate of the latest block.
                    long t1 = System.currentTimeMillis(), t2 = t1;
                    //每次读取数据块以后都会进行增加操作，直到读完或页面关闭为止
                    int len = 0;
                    // running is checked before each read, so clearing it stops the download
                    // within one block; -1 marks the end of the stream.
                    while (running && (len = is.read(buff)) != -1) {
                        //计时结束
                        t2 = System.currentTimeMillis();
                        //确定该任务的实时下载量
                        downLoadFileSize += len;
                        //更新该任务的实时下载量
                        info.hadfinishByte=downLoadFileSize;
                        //计算网络速度
                        long dt = t2-t1;
                        // Skips reads that land in the same millisecond as t1, which would divide
                        // by zero, and speed keeps its old value. Example: 500000 bytes after 2000
                        // ms gives 1000 × 250 = 250000 bytes per second.
                        if(dt != 0){
                            info.speed = 1000*(info.hadfinishByte/(dt));
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("", "run: ", e);
            } finally {
                //下载结束（完成、出错或停止），让采样线程收尾
                info.totalByte = info.hadfinishByte;
            }
        }
    }

    //采样线程实现类
    class SpeedSamplerThread extends Thread{
        @Override
        public void run() {
            //初始化累加变量
            double sum = 0.0;
            int count = 0;
            try{
                //在没有完成且没有停止的情况下继续采样
                while((info.hadfinishByte < info.totalByte)
                        && running){
                    //休眠
                    Thread.sleep(1000);
                    //累加速度
                    sum+=info.speed;
                    //累加采样次数
                    count++;
                    //计算平均值
                    double ave_speed=sum/count;
                    Log.e("Test","cur_speed:"+info.speed+"KB/S "+"ave_speed:"+ave_speed);
                    // A new SpeedInfo for each sample means each message keeps its own snapshot,
                    // even after info changes.
                    SpeedInfo speedInfo = new SpeedInfo();
                    speedInfo.setNowSpeed(info.speed);
                    speedInfo.setAveSpeed(ave_speed);
                    Message msg = new Message();
                    msg.obj = speedInfo;
                    msg.arg2 = (int) ave_speed;
                    // 291 selects the update branch in the handler.
                    msg.what = 291;
                    //发送消息
                    handler.sendMessage(msg);
                }
                // Equality holds once the download has read everything or its finally block has
                // run. The running check keeps a destroyed screen from receiving the reset
                // message.
                if(info.hadfinishByte == info.totalByte && running){
                    //如果完成
                    handler.sendEmptyMessage(256);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
