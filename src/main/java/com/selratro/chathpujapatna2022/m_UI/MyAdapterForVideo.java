/*
 * Lists videos from Complain records, each row showing a Picasso thumbnail named by the record's
 * selfie value. Tapping a row starts the VideoPlayer activity, passing the record's description as
 * cue and its fname as name. A static helper grabs one frame from a video path with
 * MediaMetadataRetriever and releases the retriever whether or not the grab succeeds.
 */
package com.selratro.chathpujapatna2022.m_UI;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selratro.chathpujapatna2022.Model.Complain;
import com.selratro.chathpujapatna2022.R;
import com.selratro.chathpujapatna2022.activities.VideoPlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class MyAdapterForVideo extends RecyclerView.Adapter<MyVideoViewHolder>
{
    ArrayList<Complain> videos;
    Context context;
    View inflatedView;


    public MyAdapterForVideo(Context context, ArrayList<Complain> videos) {

        this.context = context;
        this.videos = videos;
    }



    @Override
    public MyVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.text, parent, false);
        return new MyVideoViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(MyVideoViewHolder holder, int position)
    {
        Complain video = videos.get(position);

        // fname holds the video reference passed on as name, selfie names the thumbnail file, and
        // description becomes cue. All three are captured for the click.
        final String videoUrl=video.getfname();
        final String thumbnail = video.getselfie();
        final String cue = video.getdescription();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) Picasso.with(context).load("https://festival-app.example/MobileApp/api/Video/"+thumbnail).into(holder.img);
        else Picasso.with(context).load("https://festival-app.example/MobileApp/api/Video/"+thumbnail).into(holder.img);
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onEdit(int position) {

            }

            @Override
            public void onit(int position) {

            }

            @Override
            public void onvt(int position) {

            }

            @Override
            public void onWork(int position) {
                // The argument order matters: openDetailActivity reads the cue first and the video
                // reference second.
                openDetailActivity(cue,videoUrl);
            }

            @Override
            public void onDel(int position) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Needs at least two strings, details[0] as cue and details[1] as name. Fewer throws
     * ArrayIndexOutOfBoundsException.
     */
    private void openDetailActivity(String... details) {

        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("cue", details[0]);
        intent.putExtra("name", details[1]);

        context.startActivity(intent);
    }
    /**
     * Returns the frame nearest the start of the video, or null if the retriever yields none. Any
     * exception is printed and rethrown as a Throwable whose message ends with the original
     * message.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable
    {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try
        {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // The two-argument overload takes request headers for network sources, and an empty
            // map adds none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            else
                mediaMetadataRetriever.setDataSource(videoPath);
            // The time is in microseconds, so 1 asks for the frame at the very start.
            // OPTION_CLOSEST picks the nearest frame of any kind rather than the nearest sync
            // frame.
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"+ e.getMessage());

        }
        finally
        {
            // The null check covers a constructor failure before the retriever exists. Otherwise
            // release frees the retriever's native resources on both success and failure.
            if (mediaMetadataRetriever != null)
            {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }


}
