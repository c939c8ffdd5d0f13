// Stand-in for the class of the Android-only AAR org.tensorflow:tensorflow-android, whose native
// libraries load only on Android devices. It keeps the members that Draw_Activity calls and hands
// the work to TensorFlow Java (org.tensorflow:tensorflow-core-api).
package org.tensorflow.contrib.android;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.Graph;
import org.tensorflow.Result;
import org.tensorflow.Session;
import org.tensorflow.Tensor;
import org.tensorflow.ndarray.Shape;
import org.tensorflow.ndarray.buffer.DataBuffers;
import org.tensorflow.proto.GraphDef;
import org.tensorflow.types.TFloat32;

public class TensorFlowInferenceInterface {
    private final Graph graph = new Graph();
    private final Session session;
    private final Map<String, Tensor> feeds = new HashMap<>();
    private Result fetched;

    public TensorFlowInferenceInterface(AssetManager assets, String model) {
        try (InputStream in = assets.open(model)) {
            graph.importGraphDef(GraphDef.parseFrom(in));
        } catch (IOException e) {
            throw new RuntimeException("Failed to load model from '" + model + "'", e);
        }
        session = new Session(graph);
    }

    public Graph graph() {
        return graph;
    }

    public void feed(String inputName, float[] src, long... dims) {
        feeds.put(inputName, TFloat32.tensorOf(Shape.of(dims), DataBuffers.of(src, true, false)));
    }

    /**
     * enableStats is ignored in this stub, unlike the Android class, which records run statistics
     * when it is true.
     */
    public void run(String[] outputNames, boolean enableStats) {
        Session.Runner runner = session.runner();
        feeds.forEach(runner::feed);
        for (String name : outputNames)
            runner.fetch(name);
        if (fetched != null)
            fetched.close();
        fetched = runner.run();
        feeds.values().forEach(Tensor::close);
        feeds.clear();
    }

    public void fetch(String outputName, float[] dst) {
        ((TFloat32) fetched.get(outputName).get()).copyTo(DataBuffers.of(dst, false, false));
    }

    public void close() {
        if (fetched != null)
            fetched.close();
        session.close();
        graph.close();
    }
}
